/*
 * Exposes the "rssi" parameter as a text item; all binding behaviour comes from
 * TextItemValueWrapper.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class WifiSignalValueWrapper extends TextItemValueWrapper {
    public WifiSignalValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "rssi";
    }
}
