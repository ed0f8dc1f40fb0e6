/*
 * Appends " *" to a label and colours just that marker with the app's error colour, which is read
 * through the running MainActivity instance.
 */
package cz.fenbetec.nixieclock.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;

public class SpannableStringUtils {

    public static Spannable addMandatorySignToText(String text) {
        SpannableString ss = new SpannableString(String.format("%s *", text));
        // The span runs from the first " *" to the end: "Name" becomes "Name *" with the span at
        // 4..6. If the text already contains " *", the colour starts there instead.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.getInstance(), R.color.errorColor)),
                ss.toString().indexOf(" *"),
                ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
