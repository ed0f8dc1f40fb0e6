/*
 * Chooses the device-specific settings model for a clock by its product id string. Each model
 * receives the view model, the direct-mode flag, the clock id and the image URL from the
 * ClockModel. The eight recognised ids map to eight subclasses, and any other id yields null,
 * which callers must handle.
 */
package cz.fenbetec.nixieclock.model.clock;

import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

public class ClockSettingsModelFactory {

    public static ClockSettingsModelBase createSettingsModel(ClockSettingsViewModel viewModel, ClockModel clockModel) {

        final String productId = clockModel.getProductId();
        // In direct mode imageUrl was never set, so null is passed, and getId() also returns null.
        String clockImageUrl = clockModel.imageUrl.get();

        // A null productId makes this String switch throw NullPointerException instead of falling
        // through to the null return.
        switch (productId) {
            case "1":
                return new SturnusClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "2":
                return new ZenClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "3":
                return new NixieMachineIIClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "4":
                return new NX2ClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "6":
                return new Puri4ClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "8":
                return new ConcreteClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "9":
                return new NixieMachineIIIClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
            case "15":
                return new Puri6ClockSettingsModel(viewModel, productId, clockModel.isDirectMode(), clockModel.getId(), clockImageUrl);
        }

        return null;
    }
}
