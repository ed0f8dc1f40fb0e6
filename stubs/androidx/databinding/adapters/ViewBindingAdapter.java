// Stands in for the Android data-binding runtime (not served by any registry).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for any View. */
public class ViewBindingAdapter {
    /** Sets the click listener, then clickable, which setOnClickListener would otherwise force on. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
