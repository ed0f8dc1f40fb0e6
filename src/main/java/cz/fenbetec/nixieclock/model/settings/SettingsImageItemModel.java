/*
 * Settings row that shows an image from an observable URL; it passes a null title, so its
 * spannable title is never set.
 */
package cz.fenbetec.nixieclock.model.settings;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;

public class SettingsImageItemModel extends SettingsItemModelBase {

    public final ObservableField<String> imageUrl;


    public SettingsImageItemModel(ObservableField<String> imageUrl) {
        super((String)null);

        this.imageUrl = imageUrl;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_image;
    }

}
