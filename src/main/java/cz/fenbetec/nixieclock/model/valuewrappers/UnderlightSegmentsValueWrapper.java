/*
 * Maps the underlight segment code in rawValue to a localized caption. Codes "1", "2", "4" and "6"
 * each have their own string, and any other non-empty code is shown as it is.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class UnderlightSegmentsValueWrapper extends ItemValueWrapper {
    public UnderlightSegmentsValueWrapper() {
        super(null, null);
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Null or empty values return early, leaving caption as it was and keeping a null
                // string out of the switch, where it would throw.
                if (TextUtils.isEmpty(rawValue.get())) return;

                switch (rawValue.get())
                {
                    case "1":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_underlighsegments_alloff));
                        break;
                    case "2":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_underlighsegments_bottom));
                        break;
                    case "4":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_underlighsegments_top));
                        break;
                    case "6":
                        caption.set(MainActivity.getInstance().localize(R.string.settings_display_underlighsegments_allon));
                        break;
                    default:
                        // Unknown codes are shown as the raw code itself.
                        caption.set(rawValue.get());
                        break;
                }
            }
        });
    }

    /**
     * Static, so the "underlightsegments" key can be obtained without creating the wrapper.
     */
    public static String getParameterName() {
        return "underlightsegments";
    }
}
