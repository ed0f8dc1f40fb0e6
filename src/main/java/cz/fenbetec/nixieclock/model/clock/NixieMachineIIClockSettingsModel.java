/*
 * Settings model for product id 3. It sets its localized device name and reports powerlight
 * support.
 */
package cz.fenbetec.nixieclock.model.clock;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

public class NixieMachineIIClockSettingsModel extends ClockSettingsModelBase {

    public NixieMachineIIClockSettingsModel(ClockSettingsViewModel viewModel, String type, boolean directMode, String id, String imageUrl) {
        super(viewModel, type, directMode, id, imageUrl);

        deviceName.set(localize(R.string.clock_name_id3));
    }

    @Override
    public boolean supportsPowerlight() {
        return true;
    }
}
