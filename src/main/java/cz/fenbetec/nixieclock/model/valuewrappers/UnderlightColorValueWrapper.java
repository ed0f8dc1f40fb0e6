/*
 * Keeps a six-digit hex colour string and the device's decimal rawValue in step. The hex form is
 * the value's 24-bit hex digits written in reverse character order. Each callback converts one
 * form into the other and returns early when nothing would change.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class UnderlightColorValueWrapper extends ItemValueWrapper {
    /**
     * Six hex digits in either case, in the reversed order that both callbacks use.
     */
    public final ObservableField<String> rawColorStringBinding;

    public UnderlightColorValueWrapper() {
        super(null, null);
        this.rawColorStringBinding = new ObservableField<>();

        // převod rgbBinding->rawValue
        rawColorStringBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = rawColorStringBinding.get();
                if (!isValidHexString(value)) return;

                // formát z displeje RGB, BGR
                int newColor = Integer.parseInt(new StringBuffer(value).reverse().toString(), 16);

                // hodnota nebyla změněna
                if (rawValue.get() == null || String.valueOf(newColor).equals(rawValue.get())) return;
                // Edits are ignored until rawValue has a value. A value equal to rawValue is not
                // set again, which ends the round trip through the other callback.
                rawValue.set("" + newColor);
                stringBinding.set("" + newColor);
            }
        });

        // převod rawValue->rgbBinding
        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                String value = UnderlightColorValueWrapper.this.rawValue.get();
                if (TextUtils.isEmpty(value)) return;
                try
                {
                    // Only the low 24 bits are kept, so "-1" becomes "FFFFFF". Non-numeric text is
                    // caught below and leaves the hex string unchanged.
                    String hex = String.format("%06X", Integer.parseInt(value) & 0xFFFFFF);

                    // formát z displeje RGB, BGR
                    StringBuilder builder = new StringBuilder(hex);
                    hex = builder.reverse().toString();

                    rawColorStringBinding.set(hex);
                }
                catch (NumberFormatException e) {
                    // neplatná číselná hodnota se ignoruje
                }
            }
        });
    }

    private boolean isValidHexString(String source) {
        if (source == null) return false;
        return source.toUpperCase().matches("([0-9A-F]{6})");
    }

    public static String getParameterName() {
        return "underlightsolidcolor";
    }
}
