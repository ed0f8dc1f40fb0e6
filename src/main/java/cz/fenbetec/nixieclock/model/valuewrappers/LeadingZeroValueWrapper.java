/*
 * Keeps a boolean toggle and the device's string code in step in both directions: true maps to "2"
 * and false to "1". Each callback writes only when the other side disagrees.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class LeadingZeroValueWrapper extends ItemValueWrapper {
    public LeadingZeroValueWrapper() {
        super(null, null);
        // převod binding->rawValue
        boolBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Toggle changes made before any raw value exists are not written back.
                if (rawValue.get() != null) {
                    rawValue.set(boolBinding.get() ? "2" : "1");
                }
            }
        });

        // převod rawValue->binding
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting boolBinding only on a mismatch stops the two callbacks from bouncing
                // back and forth. Codes other than "1" and "2" leave the toggle unchanged.
                if ("1".equals(rawValue.get()) && boolBinding.get()) {
                    boolBinding.set(false);
                } else if ("2".equals(rawValue.get()) && !boolBinding.get()) {
                    boolBinding.set(true);
                }
            }
        });
    }

    public static String getParameterName() {
        return "leadingzero";
    }
}
