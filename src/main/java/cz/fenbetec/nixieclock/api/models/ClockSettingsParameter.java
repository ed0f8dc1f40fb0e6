/*
 * Carries a string value with an ok flag; Gson reads the flag from the JSON key "ok", and value
 * stays null when it is absent.
 */
package cz.fenbetec.nixieclock.api.models;

import com.google.gson.annotations.SerializedName;

public class ClockSettingsParameter {
    @SerializedName(value = "ok")
    private boolean isOK = false;
    private String value = null;

    public boolean isOK() {
        return isOK;
    }

    public String getValue() {
        return value;
    }
}
