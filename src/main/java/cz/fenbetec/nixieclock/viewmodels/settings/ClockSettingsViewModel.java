/*
 * Loads a clock's settings from the server into a settings model, then posts each later edit back
 * as a single parameter write. The constructor builds the model and its list sections, starts one
 * read per remote setting, and only then attaches change callbacks to every writable wrapper.
 * Those callbacks lead into handleParameterChange, which keeps the last value per parameter name
 * in a map and calls setParameterApiCall only when a value differs from the stored one. The public
 * actions write fixed parameters such as connectivity mode, time, reset and countdown through the
 * same setter.
 */
package cz.fenbetec.nixieclock.viewmodels.settings;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.models.ClockSettingsParameter;
import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.model.clock.ClockSettingsModelBase;
import cz.fenbetec.nixieclock.model.clock.ClockSettingsModelFactory;
import cz.fenbetec.nixieclock.model.valuewrappers.DirectModeMacAddressValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.NightModeScheduleValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.UnderlightColorValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.utils.AlertUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class ClockSettingsViewModel extends SettingsViewModelBase {

    /**
     * Bound by the settings views; holds the model from ClockSettingsModelFactory, whose
     * supported-settings map drives both loading and change tracking.
     */
    public final ObservableField<ClockSettingsModelBase> settingsModel = new ObservableField<>();

    /**
     * Last value seen per parameter name. The first entry for a name is only a baseline, and later
     * values are compared with it to decide whether to post.
     */
    private HashMap<String, String> parameters = new HashMap<>();

    /**
     * Supplies the device id for every request.
     */
    private ClockModel clockModel;

    public ClockSettingsViewModel(ViewModelBase parentViewModel, ClockModel clockModel) {
        super(parentViewModel);

        this.clockModel = clockModel;

        this.title.set(clockModel.title.get());

        ClockSettingsModelBase settingsModel = ClockSettingsModelFactory.createSettingsModel(this, clockModel);

        this.settingsModel.set(settingsModel);

        createAndAddSections(settingsModel.createSections());

        // Reads start before observers are attached, and handleParameterChange only stores the
        // first value it sees for a name, so the first value a field receives after observers
        // attach is never sent.
        loadModelData();

        addPropertyObservers();
    }

    private void loadModelData() {
        if (this.settingsModel.get() == null)
            return;

        for (Map.Entry<String, ObservableField<ItemValueWrapper>> entry : this.settingsModel.get().getSupportedSettings().entrySet()) {
            final String name = entry.getKey();
            final ItemValueWrapper param = entry.getValue().get();

            // Local values have nothing on the device to read.
            if (param.isLocalValue())
                continue;

            // Cleared only by a reply that sets a value or by a failure; a successful reply with a
            // null value leaves the item busy.
            param.isBusyBinding.set(true);

            // The night mode schedule has its own endpoint and fills valuesBinding instead of
            // rawValue, so the continue below skips the generic read.
            if (name.equals(NightModeScheduleValueWrapper.getParameterName())) {
                apiCall(observer -> ApiManager.getInstance().getDeviceNighModeSchedule(clockModel.getId(), name, observer), detail -> {
                    String value = ((ClockSettingsParameter)detail.getData()).getValue();
                    if (value != null) {
                        if (param instanceof NightModeScheduleValueWrapper) {
                            NightModeScheduleValueWrapper nightParam = (NightModeScheduleValueWrapper)param;
                            nightParam.isBusyBinding.set(false);
                            nightParam.valuesBinding.set(value);
                        }
                    }
                }, () -> {
                    // On failure the item shows the localized not-available text.
                    param.isBusyBinding.set(false);
                    param.rawValue.set(localize(R.string.settings_clockinfo_na));
                });

                continue;
            }

            // The MAC address is split over two device parameters and is assembled in
            // getDirectMacAddress.
            if (param instanceof DirectModeMacAddressValueWrapper) {
                getDirectMacAddress(param);
            } else {
                apiCall(observer -> ApiManager.getInstance().getDeviceParameter(clockModel.getId(), name, observer), detail -> {
                    String value = ((ClockSettingsParameter)detail.getData()).getValue();
                    if (value != null) {
                        param.isBusyBinding.set(false);
                        param.rawValue.set(value);
                    }
                }, () -> {
                    param.isBusyBinding.set(false);
                    param.rawValue.set(localize(R.string.settings_clockinfo_na));
                });
            }
        }
    }

    private void addPropertyObservers() {
        if (this.settingsModel.get() == null)
            return;

        for (Map.Entry<String, ObservableField<ItemValueWrapper>> entry : this.settingsModel.get().getSupportedSettings().entrySet()) {
            final String parameter = entry.getKey();
            final ItemValueWrapper wrapper = entry.getValue().get();

            // Read-only settings get no callback, so their values are never posted.
            if (wrapper.isReadOnly())
                continue;

            wrapper.rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reads the wrapper's current value, so every change of rawValue reaches
                    // handleParameterChange, including the not-available text set after a failed
                    // read.
                    handleParameterChange(parameter, wrapper.rawValue.get());
                }
            });
        }
    }

    private void handleParameterChange(String parameterName, String parameterValue) {
        // This check runs before the map is touched, so a "0" is neither stored as a baseline nor
        // posted.
        if (parameterName.equals(UnderlightColorValueWrapper.getParameterName()) && parameterValue.equals("0"))
            return; //skip value 0 for underlight color

        // For example, "5" arrives first and is stored with nothing sent. A later "7" replaces it
        // and is posted, while a second "7" returns early.
        if (!parameters.containsKey(parameterName)) {
            parameters.put(parameterName, parameterValue);
        } else {
            String val = parameters.get(parameterName);

            if (val.equals(parameterValue))
                return;

            parameters.replace(parameterName, parameterValue);

            // No success callback, so only the shared busy flag reflects this write.
            setParameterApiCall(parameterName, parameterValue, null);
        }
    }

    private void setParameterApiCall(String parameterName, String parameterValue, Runnable successCallback) {
        getLogger().debug("setParameterApiCall - name = " + parameterName + ", value = " + parameterValue);

        // Screen-wide busy flag, separate from the per-item isBusyBinding; it is cleared on both
        // success and failure.
        isBusy.set(true);

        apiCall(observer -> ApiManager.getInstance().postDeviceParameter(clockModel.getId(), parameterName, parameterValue, observer), detail -> {
            // The callback runs before busy is cleared. Callers that touch the UI wrap their
            // callback in Dispatcher.runOnUIthread.
            if (successCallback != null)
                successCallback.run();

            isBusy.set(false);

            getLogger().debug("setParameterApiCall success");
        }, () -> isBusy.set(false));
    }

    public void getDirectMacAddress(ItemValueWrapper param) {
        // The reads are chained: the second parameter is requested only after the first returns a
        // non-empty value. If either value is empty, no text is set and the item keeps its busy
        // state.
        apiCall(observer1 -> ApiManager.getInstance().getDeviceParameter(clockModel.getId(), DirectModeMacAddressValueWrapper.getParameterName(), observer1), detail1 -> {
            String address1 = ((ClockSettingsParameter)detail1.getData()).getValue();
            if (!TextUtils.isEmpty(address1)) {
                apiCall(observer2 -> ApiManager.getInstance().getDeviceParameter(clockModel.getId(), DirectModeMacAddressValueWrapper.getSecondParameterName(), observer2), detail2 -> {
                    String address2 = ((ClockSettingsParameter)detail2.getData()).getValue();
                    if (!TextUtils.isEmpty(address2)) {
                        // Both values are parsed as decimal ints; Integer.parseInt throws
                        // NumberFormatException on anything else.
                        int number1 = Integer.parseInt(address1);
                        int number2 = Integer.parseInt(address2);

                        // number1 supplies the first two bytes from its low 16 bits and number2
                        // the last four. For example, 4660 (0x1234) and 1450744508 (0x56789ABC)
                        // give 12:34:56:78:9A:BC.
                        String mac0 = String.format("%02X", (number1 & 0xFF00) >> 8);
                        String mac1 = String.format("%02X", (number1 & 0xFF) >> 0);
                        // 0xFF000000 is a negative int and >> keeps the sign, so the trailing &
                        // 0xFF drops the sign-extended bits before formatting.
                        String mac2 = String.format("%02X", ((number2 & 0xFF000000) >> 24) & 0xFF);
                        String mac3 = String.format("%02X", (number2 & 0xFF0000) >> 16);
                        String mac4 = String.format("%02X", (number2 & 0xFF00) >> 8);
                        String mac5 = String.format("%02X", (number2 & 0xFF) >> 0);

                        String macAddress = TextUtils.join(":", new String[]{mac0, mac1, mac2, mac3, mac4, mac5});

                        param.isBusyBinding.set(false);
                        param.rawValue.set(macAddress);
                    }
                }, () -> {
                    param.isBusyBinding.set(false);
                    param.rawValue.set(localize(R.string.settings_clockinfo_na));
                });
            }
        }, () -> {
            param.isBusyBinding.set(false);
            param.rawValue.set(localize(R.string.settings_clockinfo_na));
        });
    }

    public void toOfflineAction() {
        // After confirmation, writes connectivity mode 2. Once the write succeeds, a success alert
        // is shown on the UI thread, and dismissing it pops this screen.
        AlertUtils.showQuestionAlert(getPresenter().getContext(), localize(R.string.app_name),
                localize(R.string.settings_unpair_confirmation), localize(R.string.general_yes), localize(R.string.general_no), () -> {
                    setParameterApiCall("connectivitymode", "2", () -> {
                        Dispatcher.runOnUIthread(() -> {
                            AlertUtils.showSimpleAlert(getPresenter().getContext(), localize(R.string.settings_unpair_success_title),
                                                       localize(R.string.settings_unpair_success_message), () -> getPresenter().pop());
                        });
                    });
                });
    }

    public void toOnlineAction() {
        // Uses the same confirmation text as going offline; on success it writes mode 1 and pops
        // on the UI thread.
        AlertUtils.showQuestionAlert(getPresenter().getContext(), localize(R.string.app_name),
                localize(R.string.settings_unpair_confirmation), localize(R.string.general_yes), localize(R.string.general_no), () -> {
                    setParameterApiCall("connectivitymode", "1", () -> {
                        Dispatcher.runOnUIthread(() -> {
                            getPresenter().pop();
                        });
                    });
                });
    }

    public void setTimeAction() {
        // Sends Unix time in whole seconds; for example, 1234567890123 ms becomes "1234567890".
        setParameterApiCall("time", "" + (new Date().getTime() / 1000), null);
    }

    public void restartAction() {
        // The screen is popped only after the reset write succeeds.
        setParameterApiCall("reset", "1", () -> Dispatcher.runOnUIthread(() -> getPresenter().pop()) );
    }

    public void showTimeAction() {
        // This and startCleaningAction both write slotmachinemode, with 2 here and 1 there.
        setParameterApiCall("slotmachinemode", "2", null);
    }

    public void startCleaningAction() {
        setParameterApiCall("slotmachinemode", "1", null);
    }

    public void startCountdownAction(Date countdownDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(countdownDate);
        // Only hour and minute in the default time zone count, converted to seconds. For example,
        // 01:30 gives 3600 + 1800 = 5400, and the seconds of the date are ignored.
        int countdown = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE) * 60;

        setParameterApiCall("startcountdown", "" + countdown, null);
    }

    public void stopCountdownAction() {
        // A countdown of 0 is the value sent to stop.
        setParameterApiCall("startcountdown", "0", null);
    }
}
