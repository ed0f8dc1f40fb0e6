/*
 * Exposes the "localip" parameter as a text item; all binding behaviour comes from
 * TextItemValueWrapper.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class NetworkIPValueWrapper extends TextItemValueWrapper {
    public NetworkIPValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "localip";
    }
}
