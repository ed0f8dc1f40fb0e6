/*
 * Exposes the "macaddr" parameter as a text item, relying entirely on TextItemValueWrapper for its
 * binding.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class MacAddressValueWrapper extends TextItemValueWrapper {
    public MacAddressValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "macaddr";
    }
}
