/*
 * Binds the "firmware" parameter through TextItemValueWrapper, adding only a static accessor for
 * the parameter key.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class FirmwareValueWrapper extends TextItemValueWrapper {
    public FirmwareValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "firmware";
    }
}
