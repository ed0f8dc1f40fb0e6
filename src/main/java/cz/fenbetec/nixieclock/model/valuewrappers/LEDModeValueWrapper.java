/*
 * Derives a readable caption for the LED mode setting from its raw code. A callback on the
 * inherited rawValue maps codes "1", "2" and "3" to localized strings and falls back to the raw
 * text for anything else.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class LEDModeValueWrapper extends ItemValueWrapper {
    public LEDModeValueWrapper() {
        super(null, null);
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Skipping null or empty values keeps the previous caption and keeps a null string
                // out of the switch, where it would throw.
                if (TextUtils.isEmpty(rawValue.get())) return;

                switch (rawValue.get())
                {
                    case "1":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_ledmode_on));
                        break;
                    case "2":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_ledmode_offonline));
                        break;
                    case "3":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_ledmode_off));
                        break;
                    default:
                        caption.set(rawValue.get());
                        break;
                }
            }
        });
    }

    /**
     * Static, so the "photonled" key can be read without an instance.
     */
    public static String getParameterName() {
        return "photonled";
    }
}
