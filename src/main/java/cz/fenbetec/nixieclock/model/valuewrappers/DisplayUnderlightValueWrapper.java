/*
 * Turns the device's underlight-mode code into a display caption. Whenever the inherited rawValue
 * changes, its callback picks a localized string for the known codes and shows any other code as
 * it is.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class DisplayUnderlightValueWrapper extends ItemValueWrapper {
    public DisplayUnderlightValueWrapper() {
        super(null, null);
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // A null or empty value returns early, so caption keeps whatever it showed before.
                // MainActivity.getInstance() must be available once a non-empty value arrives.
                if (TextUtils.isEmpty(rawValue.get())) return;

                switch (rawValue.get())
                {
                    case "1":
                        caption.set(MainActivity.getInstance().localize(R.string.general_off));
                        break;
                    case "2":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_underlightmode_color));
                        break;
                    default:
                        caption.set(rawValue.get());
                        break;
                }
            }
        });
    }

    public static String getParameterName() {
        return "underlightmode";
    }
}
