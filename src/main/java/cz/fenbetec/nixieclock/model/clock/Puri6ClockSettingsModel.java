/*
 * Settings model for product id 15. It sets its localized device name and offers three colon modes
 * in place of the inherited options.
 */
package cz.fenbetec.nixieclock.model.clock;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

import java.util.ArrayList;

public class Puri6ClockSettingsModel extends ClockSettingsModelBase {

    public Puri6ClockSettingsModel(ClockSettingsViewModel viewModel, String type, boolean directMode, String id, String imageUrl) {
        super(viewModel, type, directMode, id, imageUrl);

        deviceName.set(localize(R.string.clock_name_id15));
    }

    @Override
    public ArrayList<ItemValueWrapper> getColonModeOptions() {
        // Builds a new list on each call, with entries "1", "2" and "3" for the off, solid and
        // fading colon modes, in that order.
        ArrayList<ItemValueWrapper> values = new ArrayList<ItemValueWrapper>();

        values.add(new ItemValueWrapper("1", localize(R.string.settings_colonmode_off)));
        values.add(new ItemValueWrapper("2", localize(R.string.settings_colonmode_solid)));
        values.add(new ItemValueWrapper("3", localize(R.string.settings_colonmode_fading)));

        return values;
    }
}
