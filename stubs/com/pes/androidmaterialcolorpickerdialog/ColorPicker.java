/*
 * Stand-in for the colour picker dialog com.pes.materialcolorpicker:library, which no registry
 * serves: a plain dialog with a red, a green and a blue slider and an OK button, with only the
 * members that the app calls.
 */
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker extends Dialog {

    public interface ColorPickerCallback {
        void onColorChosen(int color);
    }

    private final SeekBar[] channels = new SeekBar[3];
    private ColorPickerCallback callback;
    private boolean autoClose = false;

    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int[] start = {red, green, blue};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(activity);
            channels[i].setMax(255);
            channels[i].setProgress(start[i]);
            content.addView(channels[i]);
        }
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (callback != null) {
                callback.onColorChosen(Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress()));
            }
            if (autoClose) {
                dismiss();
            }
        });
        content.addView(ok);
        setContentView(content);
    }

    public void enableAutoClose() {
        autoClose = true;
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }
}
