// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions that binding expressions apply. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
