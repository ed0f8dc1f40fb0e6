/*
 * Exposes the "systemfirmware" parameter as a text item; TextItemValueWrapper supplies all its
 * behaviour.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class SystemFirmwareValueWrapper extends TextItemValueWrapper {
    public SystemFirmwareValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "systemfirmware";
    }
}
