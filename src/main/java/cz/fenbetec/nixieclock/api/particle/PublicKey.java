/*
 * Holds a key string that Gson reads from the JSON key "b"; it is null if absent.
 */
package cz.fenbetec.nixieclock.api.particle;

import com.google.gson.annotations.SerializedName;

public class PublicKey
{
    @SerializedName("b")
    private String key;

    public String getKey()
    {
        return key;
    }
}
