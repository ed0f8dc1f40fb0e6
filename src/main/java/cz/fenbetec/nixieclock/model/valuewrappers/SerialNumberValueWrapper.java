/*
 * Exposes the "serialnumber" parameter as a text item, with all binding handled by
 * TextItemValueWrapper.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class SerialNumberValueWrapper extends TextItemValueWrapper {
    public SerialNumberValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "serialnumber";
    }
}
