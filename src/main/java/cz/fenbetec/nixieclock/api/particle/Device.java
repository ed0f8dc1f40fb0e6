/*
 * Holds a device identifier that Gson fills from the JSON key "id".
 */
package cz.fenbetec.nixieclock.api.particle;

import com.google.gson.annotations.SerializedName;

public class Device
{
    @SerializedName("id")
    private String deviceId;

    public String getDeviceId()
    {
        return deviceId;
    }
}
