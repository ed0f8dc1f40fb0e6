/*
 * Section header row. Titles are upper-cased with the default locale at construction, and a null
 * title passes through unchanged. The section id, 0 when not given, lets the data source find a
 * header without comparing titles.
 */
package cz.fenbetec.nixieclock.model.settings;

import cz.fenbetec.nixieclock.R;

public class SettingsHeaderItemModel extends SettingsItemModelBase {

    private int sectionId;


    public SettingsHeaderItemModel(String title) {
        super(title != null ? title.toUpperCase() : title);
    }

    public SettingsHeaderItemModel(int sectionId, String title) {
        super(title != null ? title.toUpperCase() : title);
        this.sectionId = sectionId;
    }


    public int getSectionId() {
        return sectionId;
    }


    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_header;
    }

}
