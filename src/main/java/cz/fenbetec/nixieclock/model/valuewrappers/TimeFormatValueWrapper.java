/*
 * Presents the 12/24-hour format as a boolean, with true meaning "24" and false "12". A callback
 * on each side updates the other.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class TimeFormatValueWrapper extends ItemValueWrapper {

    public TimeFormatValueWrapper() {
        super(null, null);
        // převod binding->rawValue
        boolBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The value is only written once rawValue is non-null, so the toggle's default
                // cannot overwrite a setting that has not loaded yet.
                if (rawValue.get() != null) {
                    rawValue.set(boolBinding.get() ? "24" : "12");
                }
            }
        });

        // převod rawValue->binding
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Updating only on a mismatch keeps the callbacks from feeding each other. Values
                // other than "12" and "24" leave the toggle untouched.
                if ("12".equals(rawValue.get()) && boolBinding.get()) {
                    boolBinding.set(false);
                } else if ("24".equals(rawValue.get()) && !boolBinding.get()) {
                    boolBinding.set(true);
                }
            }
        });
    }

    public static String getParameterName() {
        return "format";
    }
}
