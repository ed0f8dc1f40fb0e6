/*
 * Holds an int product id that Gson reads from the JSON key "value".
 */
package cz.fenbetec.nixieclock.api.particle;

import com.google.gson.annotations.SerializedName;

public class Product
{
    @SerializedName("value")
    private int productId;

    public int getProductId()
    {
        return productId;
    }
}
