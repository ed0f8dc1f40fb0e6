/*
 * Links a boolean toggle to the power-light code in both directions, storing true as "1" and false
 * as "2". This is the opposite pairing from the leading-zero setting.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class PoweLightValueWrapper extends ItemValueWrapper {

    public PoweLightValueWrapper() {
        super(null, null);
        // převod binding->rawValue
        boolBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Nothing is written back until rawValue holds a value, so toggling before the
                // setting loads leaves it alone.
                if (rawValue.get() != null) {

                    // pozitivní logika
                    rawValue.set(boolBinding.get() ? "1" : "2");
                }
            }
        });

        // převod rawValue->binding
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // The toggle changes only when it disagrees with the code, which stops the
                // callbacks echoing each other. Any other code leaves it as is.
                if ("2".equals(rawValue.get()) && boolBinding.get()) {
                    // negativní logika compare
                    boolBinding.set(false);
                } else if ("1".equals(rawValue.get()) && !boolBinding.get()) {
                    // pozitivní logika compare
                    boolBinding.set(true);
                }
            }
        });
    }

    public static String getParameterName() {
        return "powerlight";
    }
}
