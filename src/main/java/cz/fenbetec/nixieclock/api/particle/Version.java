package cz.fenbetec.nixieclock.api.particle;

import com.google.gson.annotations.SerializedName;

public class Version
{
    /**
     * Read from the JSON key "v"; null if missing.
     */
    @SerializedName("v")
    private String version;

    public String getVersion()
    {
        return version;
    }
}
