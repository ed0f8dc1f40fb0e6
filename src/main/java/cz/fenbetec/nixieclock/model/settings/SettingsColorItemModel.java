/*
 * Settings row that edits a colour stored as a six-digit hex string without a leading hash.
 * Tapping the row opens a colour picker seeded with the current colour and writes the chosen
 * colour back into the caller's observable field.
 */
package cz.fenbetec.nixieclock.model.settings;

import android.graphics.Color;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;

public class SettingsColorItemModel extends SettingsItemModelBase {

    public ObservableField<String> hexColor;

    public ObservableBoolean isEditable = new ObservableBoolean(true);


    public SettingsColorItemModel(String title, int iconResId, ObservableField<String> hexColor) {
        super(title, iconResId);
        this.hexColor = hexColor;
    }


    public void onRowClick() {
        // The stored string has no hash prefix, so one is added before parsing.
        int color = Color.parseColor("#" + hexColor.get());
        ColorPicker cp = new ColorPicker(MainActivity.getInstance(), Color.red(color), Color.green(color), Color.blue(color));
        cp.enableAutoClose();
        cp.setCallback(pickedColor -> {
            int pickedColorRgb = pickedColor & 0x00FFFFFF; // drop the alpha channel
            // Uppercase and zero-padded to six digits, e.g. picked 0xFFFF8000 masks to 0x00FF8000
            // and is stored as FF8000.
            String newHexColor = String.format("%06X", pickedColorRgb);
            hexColor.set(newHexColor);
        });
        cp.show();
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_colorpicker;
    }

}
