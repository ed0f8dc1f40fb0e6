/*
 * Settings model for product id 1. It only sets its localized device name and keeps all other
 * behaviour from the base class.
 */
package cz.fenbetec.nixieclock.model.clock;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

public class SturnusClockSettingsModel extends ClockSettingsModelBase {

    public SturnusClockSettingsModel(ClockSettingsViewModel viewModel, String type, boolean directMode, String id, String imageUrl) {
        super(viewModel, type, directMode, id, imageUrl);

        deviceName.set(localize(R.string.clock_name_id1));
    }
}
