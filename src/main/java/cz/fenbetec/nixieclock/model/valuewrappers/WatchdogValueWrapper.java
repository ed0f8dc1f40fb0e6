/*
 * Exposes the "watchdogevents" parameter as a text item, relying on TextItemValueWrapper for its
 * binding.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class WatchdogValueWrapper extends TextItemValueWrapper {
    public WatchdogValueWrapper() {
        super(null, null);
    }

    public static String getParameterName() {
        return "watchdogevents";
    }
}
