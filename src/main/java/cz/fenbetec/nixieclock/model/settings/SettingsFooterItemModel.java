/*
 * Marks the end of a section and adds nothing to the base item but its own cell layout.
 */
package cz.fenbetec.nixieclock.model.settings;

import cz.fenbetec.nixieclock.R;

public class SettingsFooterItemModel extends SettingsItemModelBase {

    public SettingsFooterItemModel(String title) {
        super(title);
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_footer;
    }

}
