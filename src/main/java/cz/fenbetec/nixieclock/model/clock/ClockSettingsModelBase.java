/*
 * Builds the settings screen of a clock as one flat list of item models, each bound to an
 * observable value wrapper. The constructor stores the mode flags, sets the countdown to today's
 * midnight and fills the supportedSettings map, keyed by each wrapper's parameter name.
 * createSections then reads those wrappers back out of the map and binds them to switch, picker,
 * text, color and button rows. The button lambdas forward taps to the parent view model's actions.
 * The supports* predicates and getColonModeOptions decide both which wrappers exist and which rows
 * are built, so the two methods must agree on every key.
 */
package cz.fenbetec.nixieclock.model.clock;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsColorItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsDatePickerItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsHeaderItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsImageItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase;
import cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsSwitchItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel;
import cz.fenbetec.nixieclock.model.valuewrappers.BrightnessDayValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.BrightnessNightValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.CleaningIntervalValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.ColonModeValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.ConnectivityModelValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.CustomValueTextItemValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DateDisplayValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DaylightSavingValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DeviceIdValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DigitsTransitionValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DirectModeMacAddressValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DisplayUnderlightValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.FirmwareValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.LEDModeValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.LeadingZeroValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.MacAddressValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.NetworkIPValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.NightModeScheduleValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.PoweLightValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.SerialNumberValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.SystemFirmwareValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.TimeFormatValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.TimeZoneValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.UnderlightColorValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.UnderlightSegmentsValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.WatchdogValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.WifiSignalValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.viewmodels.TimeScheduleViewModel;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Base model for per-clock settings: subclasses change the offered settings by overriding the
 * supports* methods and getColonModeOptions, which both the map builder and the list builder read.
 */
public class ClockSettingsModelBase {

    /**
     * Target of every action lambda and owner of settingsDataSource, which the connectivity
     * callback edits in place after the list is built.
     */
    private ClockSettingsViewModel parentViewModel;

    /**
     * Direct mode switches between two sets of features: it enables set-time, connectivity
     * switching and the direct MAC row, and disables the clock image, IP/Wi-Fi rows and the
     * regular MAC row.
     */
    private boolean directMode;

    private String productId;

    /**
     * Only its emptiness is tested here (supportsDeviceId); when non-empty it is also handed to
     * the DeviceIdValueWrapper at construction.
     */
    private String deviceId;

    /**
     * Shown only as the first row, and only outside direct mode.
     */
    private String imageUrl;

    /**
     * Bound as-is to the clock name row in the clock info section; this class never writes it, so
     * the row shows whatever another holder sets.
     */
    public final ObservableField<String> deviceName = new ObservableField<>();

    /**
     * Countdown duration is held as a Date whose time-of-day part is the value; the date part is
     * today's and is not otherwise used by this class.
     */
    public final ObservableField<Date> countdownTime = new ObservableField<>();

    /**
     * Live map of parameter name to wrapper holder; a key is present only if its supports* gate
     * passed in initSupportedSettings, so reading an absent key with .get() throws a
     * NullPointerException.
     */
    private HashMap<String, ObservableField<ItemValueWrapper>> supportedSettings;

    /**
     * The assignments must come before initSupportedSettings, because the supports* methods it
     * calls read directMode and deviceId. Subclass overrides of those methods also run here,
     * before any subclass field initializers, so they can rely only on state set by this
     * constructor.
     */
    public ClockSettingsModelBase(ClockSettingsViewModel parentViewModel, String productId, boolean directMode, String deviceId, String url) {
        this.parentViewModel = parentViewModel;
        this.productId = productId;
        this.directMode = directMode;
        this.deviceId = deviceId;
        this.imageUrl = url;

        // Zeroes hour, minute, second and millisecond of the current moment. Example: 14:37:12.500
        // today becomes 00:00:00.000 today, so the TIME picker opens at zero.
        Calendar midnight = Calendar.getInstance();
        midnight.setTime(new Date());
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        countdownTime.set(midnight.getTime());

        supportedSettings = initSupportedSettings();
    }

    /**
     * Produces a fresh list on each call, in display order. Every supportedSettings lookup below
     * must be guarded by the same predicate that guarded its put in initSupportedSettings;
     * otherwise the lookup returns null and the chained .get() fails.
     */
    public ArrayList<SettingsItemModelBase> createSections() {
        ArrayList<SettingsItemModelBase> items = new ArrayList<>();

//        Clock image
        if (!directMode) {
            // The image row gets its own ObservableField copy of the URL string, so later changes
            // to imageUrl do not reach an already built row.
            items.add(new SettingsImageItemModel(new ObservableField<>(imageUrl)));
        }

//        DateTime header
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_datetime_header)));

        // Only in direct mode; the tap calls parentViewModel.setTimeAction.
        if(supportsSetTime()) {
            items.add(new SettingsButtonItemModel(localize(R.string.settings_settime_header), R.drawable.ic_firmware_update, localize(R.string.settings_settime_action), () -> parentViewModel.setTimeAction()));
        }

//        Time format
        items.add(new SettingsSwitchItemModel(localize(R.string.settings_datetime_timeformat), R.drawable.ic_time_format, supportedSettings.get(TimeFormatValueWrapper.getParameterName()).get().boolBinding).setBusyBinding(supportedSettings.get(TimeFormatValueWrapper.getParameterName()).get()));

//        Leading zero
        items.add(new SettingsSwitchItemModel(localize(R.string.settings_datetime_leadingzero), R.drawable.ic_leading_zero, supportedSettings.get(LeadingZeroValueWrapper.getParameterName()).get().boolBinding).setBusyBinding(supportedSettings.get(LeadingZeroValueWrapper.getParameterName()).get()));

//        Daylight saving
        items.add(new SettingsPickerItemModel(localize(R.string.settings_datetime_daylightsaving), R.drawable.ic_daylightsave, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.general_off)),
                new ItemValueWrapper("2", localize(R.string.general_on)),
                new ItemValueWrapper("3", localize(R.string.general_automatic))
        ), supportedSettings.get(DaylightSavingValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(DaylightSavingValueWrapper.getParameterName()).get()));

//        Timezone
        TimeZoneValueWrapper timeZoneValueWrapper = (TimeZoneValueWrapper) supportedSettings.get(TimeZoneValueWrapper.getParameterName()).get();
        // The cast requires the map entry to hold a TimeZoneValueWrapper, which
        // initSupportedSettings guarantees. Replacing the holder's content with another wrapper
        // type would make this line throw ClassCastException. The option list comes from the
        // wrapper itself rather than a fixed list, and the busy state is read from the instance
        // fetched here.
        items.add(new SettingsPickerItemModel(localize(R.string.settings_datetime_timezone), R.drawable.ic_timezone, timeZoneValueWrapper.getTimezones(), supportedSettings.get(TimeZoneValueWrapper.getParameterName())).setBusyBinding(timeZoneValueWrapper));

//        Date display
        items.add(new SettingsPickerItemModel(localize(R.string.settings_datetime_datedisplay), R.drawable.ic_schedule, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_datetime_datedisplay_1)),
                new ItemValueWrapper("2", localize(R.string.settings_datetime_datedisplay_2)),
                new ItemValueWrapper("3", localize(R.string.settings_datetime_datedisplay_3)),
                new ItemValueWrapper("4", localize(R.string.settings_datetime_datedisplay_4)),
                new ItemValueWrapper("5", localize(R.string.settings_datetime_datedisplay_5))
        ), supportedSettings.get(DateDisplayValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(DateDisplayValueWrapper.getParameterName()).get()));

//        Display header
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_display_header)));

//        Digits transition
        items.add(new SettingsPickerItemModel(localize(R.string.settings_display_digitstransition), R.drawable.ic_transition, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_display_digitstransition_normal)),
                new ItemValueWrapper("2", localize(R.string.settings_display_digitstransition_crossfade)),
                new ItemValueWrapper("3", localize(R.string.settings_display_digitstransition_slotmachine)),
                new ItemValueWrapper("4", localize(R.string.settings_display_digitstransition_modefour))
        ), supportedSettings.get(DigitsTransitionValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(DigitsTransitionValueWrapper.getParameterName()).get()));

//        Cleaning interval
        items.add(new SettingsPickerItemModel(localize(R.string.settings_display_cleaninginterval), R.drawable.ic_wipe, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_display_cleaninginterval_1)),
                new ItemValueWrapper("10", localize(R.string.settings_display_cleaninginterval_10)),
                new ItemValueWrapper("30", localize(R.string.settings_display_cleaninginterval_30))
        ), supportedSettings.get(CleaningIntervalValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(CleaningIntervalValueWrapper.getParameterName()).get()));

//        LED mode
        items.add(new SettingsPickerItemModel(localize(R.string.settings_display_ledmode), R.drawable.ic_led, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_display_ledmode_on)),
                new ItemValueWrapper("2", localize(R.string.settings_display_ledmode_offonline)),
                new ItemValueWrapper("3", localize(R.string.settings_display_ledmode_off))
        ), supportedSettings.get(LEDModeValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(LEDModeValueWrapper.getParameterName()).get()));

//        Colon mode
        ArrayList<ItemValueWrapper> colonOptions = getColonModeOptions();
        // A null option list means the clock has no colon mode, and initSupportedSettings then
        // also skips ColonModeValueWrapper. getColonModeOptions is called separately in both
        // places, so an override must give the same null or non-null answer each time.
        if(colonOptions != null) {
            items.add(new SettingsPickerItemModel(localize(R.string.settings_colonmode), R.drawable.ic_colonmode, colonOptions, supportedSettings.get(ColonModeValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(ColonModeValueWrapper.getParameterName()).get()));
        }

//        Underlight mode
        if(supportsUnderlight()) {
            // All three underlight rows sit under supportsUnderlight, matching the three wrappers
            // put under the same check. The base class returns false, so none of them appear
            // unless a subclass overrides it.
            items.add(new SettingsPickerItemModel(localize(R.string.settings_display_underlightmode), R.drawable.ic_lightbulb, Arrays.asList(
                    new ItemValueWrapper("1", localize(R.string.general_off)),
                    new ItemValueWrapper("2", localize(R.string.settings_display_underlightmode_color))
            ), supportedSettings.get(DisplayUnderlightValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(DisplayUnderlightValueWrapper.getParameterName()).get()));

//        Underlight segments
            items.add(new SettingsPickerItemModel(localize(R.string.settings_display_underlighsegments), R.drawable.ic_underlight, Arrays.asList(
                    new ItemValueWrapper("1", localize(R.string.settings_display_underlighsegments_alloff)),
                    new ItemValueWrapper("2", localize(R.string.settings_display_underlighsegments_bottom)),
                    new ItemValueWrapper("4", localize(R.string.settings_display_underlighsegments_top)),
                    new ItemValueWrapper("6", localize(R.string.settings_display_underlighsegments_allon))
            ), supportedSettings.get(UnderlightSegmentsValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(UnderlightSegmentsValueWrapper.getParameterName()).get()));

//        Underlight color
            UnderlightColorValueWrapper underlightValue = (UnderlightColorValueWrapper) supportedSettings.get(UnderlightColorValueWrapper.getParameterName()).get();
            // The color row binds to the wrapper's raw color string instead of the generic
            // stringBinding. The cast relies on the map holding an UnderlightColorValueWrapper.
            items.add(new SettingsColorItemModel(localize(R.string.settings_display_underlightcolor), R.drawable.ic_color_mixer, underlightValue.rawColorStringBinding).setBusyBinding(supportedSettings.get(UnderlightColorValueWrapper.getParameterName()).get()));
        }

//        Night mode header
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_nightmode_header)));

//        Brightness
        items.add(new SettingsPickerItemModel(localize(R.string.settings_nightmode_brightness_day), R.drawable.ic_daymode, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_nightmode_brightness_off)),
                new ItemValueWrapper("6", localize(R.string.settings_nightmode_brightness_verylow)),
                new ItemValueWrapper("71", localize(R.string.settings_nightmode_brightness_low)),
                new ItemValueWrapper("126", localize(R.string.settings_nightmode_brightness_medium)),
                new ItemValueWrapper("201", localize(R.string.settings_nightmode_brightness_high)),
                new ItemValueWrapper("256", localize(R.string.settings_nightmode_brightness_full))
        ), supportedSettings.get(BrightnessDayValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(BrightnessDayValueWrapper.getParameterName()).get()));
        // Night brightness reuses the exact code/label list of the day picker but binds to its own
        // wrapper, so the two settings change independently.
        items.add(new SettingsPickerItemModel(localize(R.string.settings_nightmode_brightness_night), R.drawable.ic_nightmode, Arrays.asList(
                new ItemValueWrapper("1", localize(R.string.settings_nightmode_brightness_off)),
                new ItemValueWrapper("6", localize(R.string.settings_nightmode_brightness_verylow)),
                new ItemValueWrapper("71", localize(R.string.settings_nightmode_brightness_low)),
                new ItemValueWrapper("126", localize(R.string.settings_nightmode_brightness_medium)),
                new ItemValueWrapper("201", localize(R.string.settings_nightmode_brightness_high)),
                new ItemValueWrapper("256", localize(R.string.settings_nightmode_brightness_full))
        ), supportedSettings.get(BrightnessNightValueWrapper.getParameterName())).setBusyBinding(supportedSettings.get(BrightnessNightValueWrapper.getParameterName()).get()));

//        Schedule
        NightModeScheduleValueWrapper scheduleValue = (NightModeScheduleValueWrapper) supportedSettings.get(NightModeScheduleValueWrapper.getParameterName()).get();
        // The text row carries an empty string as its value; the row acts as a link that opens the
        // schedule editor.
        items.add(new SettingsTextItemModel(localize(R.string.settings_nightmode_brightness_timetable), R.drawable.ic_schedule, new ObservableField<>(""), () -> {
            // Taps are ignored while the schedule wrapper reports busy, so the editor never opens
            // on data that is still loading or saving.
            if(scheduleValue.isBusyBinding.get()) return;
            // The pushed screen gets the wrapper's dictionaryValuesBinding itself, so edits made
            // there land directly on the same binding this model holds.
            parentViewModel.getPresenter().push(new TimeScheduleViewModel(parentViewModel, scheduleValue.dictionaryValuesBinding));
        }).setBusyBinding(scheduleValue));

//        Night mode footer
        items.add(new SettingsFooterItemModel(localize(R.string.settings_nightmode_footer)));

//        Countdown timer
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_countdown_header)));
        // Binds to the shared countdownTime field in TIME mode, so the picker writes straight into
        // the value read by the start button.
        items.add(new SettingsDatePickerItemModel(localize(R.string.settings_countdown_value), R.drawable.ic_timer, countdownTime, SettingsDatePickerItemModel.DatePickerMode.TIME, null));
        // countdownTime is read at tap time, not at build time, so the start action always gets
        // the latest value chosen in the picker.
        items.add(new SettingsButtonItemModel(null, localize(R.string.settings_countdown_start), () -> parentViewModel.startCountdownAction(countdownTime.get())));
        items.add(new SettingsButtonItemModel(null, localize(R.string.settings_countdown_stop), () -> parentViewModel.stopCountdownAction()));

//        Custom data
        CustomValueTextItemValueWrapper customValue = (CustomValueTextItemValueWrapper) supportedSettings.get(CustomValueTextItemValueWrapper.getParameterName()).get();

        items.add(new SettingsHeaderItemModel(localize(R.string.settings_customdata_header)));
        // Binds to the custom wrapper's customValueBinding, so typed text goes into that wrapper.
        // The last argument is a new ObservableBoolean fixed at true, not tied to any wrapper.
        items.add(new SettingsEditTextItemModel(localize(R.string.settings_customdata_value), R.drawable.ic_name, customValue.customValueBinding, localize(R.string.settings_customdata_value_placeholder), new ObservableBoolean(true)));
        items.add(new SettingsFooterItemModel(localize(R.string.settings_customdata_footer)));

//        Manual clock controls
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_manualcontrols_header)));
        // The slot-machine label calls startCleaningAction; the next button calls showTimeAction.
        items.add(new SettingsButtonItemModel(null, localize(R.string.settings_customdata_show_slotmachine), () -> parentViewModel.startCleaningAction()));
        items.add(new SettingsButtonItemModel(null, localize(R.string.settings_customdata_show_time), () -> parentViewModel.showTimeAction()));
        items.add(new SettingsFooterItemModel(localize(R.string.settings_manualcontrols_footer)));

//        Network settings
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_network_header)));

//        Network address
        if(supportsNetworkCharacteristic()) {
            // IP and Wi-Fi signal rows exist only outside direct mode, in step with their
            // wrappers, which are added under the same supportsNetworkCharacteristic gate.
            items.add(createTextItem(R.string.settings_network_ip, R.drawable.ic_network, NetworkIPValueWrapper.getParameterName()));
//        Wifi signal
            items.add(createTextItem(R.string.settings_network_signal, R.drawable.ic_wifi_signal, WifiSignalValueWrapper.getParameterName()));
        }

//        MAC Address
        if(supportsMacAddress()) {
            // supportsMacAddress and supportsDirectMacAddress take opposite values of directMode,
            // so with the base predicates exactly one MAC row is built, bound to a different
            // wrapper in each mode.
            items.add(createTextItem(R.string.settings_network_mac, R.drawable.ic_network, MacAddressValueWrapper.getParameterName()));
        }
        if(supportsDirectMacAddress()) {
            items.add(createTextItem(R.string.settings_network_mac, R.drawable.ic_network, DirectModeMacAddressValueWrapper.getParameterName()));
        }

//        Clock info
        items.add(new SettingsHeaderItemModel(localize(R.string.settings_clockinfo_header)));
        // Unlike the other info rows, this one binds to deviceName directly and has no busy
        // binding.
        items.add(new SettingsTextItemModel(localize(R.string.settings_clockinfo_name), R.drawable.ic_name, deviceName));

//        Serial number
        items.add(createTextItem(R.string.settings_clockinfo_serialnumber, R.drawable.ic_name, SerialNumberValueWrapper.getParameterName()));

//        Firmware version
        items.add(createTextItem(R.string.settings_clockinfo_firmwareversion, R.drawable.ic_firmware, FirmwareValueWrapper.getParameterName()));

//        Firmware system version
        items.add(createTextItem(R.string.settings_clockinfo_systemversion, R.drawable.ic_system_firmware, SystemFirmwareValueWrapper.getParameterName()));

//        Device identifier
        if(supportsDeviceId()) {
            // The row exists only when deviceId is non-empty; it then shows the value the wrapper
            // was built with.
            items.add(createTextItem(R.string.settings_clockinfo_deviceid, R.drawable.ic_system_firmware, DeviceIdValueWrapper.getParameterName()));
        }

//        Watchdogs
        items.add(createTextItem(R.string.settings_clockinfo_watchdog, R.drawable.ic_timer, WatchdogValueWrapper.getParameterName()));

//        Reboot button
        items.add(new SettingsButtonItemModel(null, localize(R.string.settings_clockinfo_restart), () -> parentViewModel.restartAction()));

//        Handle changes of mode
        if(supportsConnectivityModeChange()) {
            // The cast requires a ConnectivityModelValueWrapper in the map, which
            // initSupportedSettings always puts there. Only direct mode registers the callback.
            ConnectivityModelValueWrapper modeBinding = (ConnectivityModelValueWrapper) supportedSettings.get(ConnectivityModelValueWrapper.getParameterName()).get();
            // The callback rebuilds the pair/unpair section on each change of the mode string. It
            // only runs on a change, so the section appears after the first change is reported,
            // not while this list is first built. Each call of createSections in direct mode adds
            // one more callback to the same binding.
            modeBinding.stringBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The value is read again from the binding inside the callback, so the
                    // callback acts on the current mode string at the time it runs.
                    String value = modeBinding.stringBinding.get();
                    ArrayList<SettingsItemModelBase> connectivitySection = new ArrayList<>();
                    // "1" yields an unpair block that calls toOfflineAction, and "2" yields a pair
                    // block that calls toOnlineAction. Any other value, null included, leaves the
                    // list empty, so the removal below simply clears the section.
                    if("1".equals(value)) {
                        // The 100 passed here and the 100 given to removeSection below must match;
                        // that number is the only link between the new header and the section that
                        // is removed on the next change.
                        connectivitySection.add(new SettingsHeaderItemModel(100, null));
                        connectivitySection.add(new SettingsButtonItemModel(null, localize(R.string.settings_unpair_action), () -> parentViewModel.toOfflineAction()));
                        connectivitySection.add(new SettingsFooterItemModel(localize(R.string.settings_unpair_footer)));
                    }

                    if("2".equals(value)) {
                        connectivitySection.add(new SettingsHeaderItemModel(100, null));
                        connectivitySection.add(new SettingsButtonItemModel(null, localize(R.string.settings_pair_action), () -> parentViewModel.toOnlineAction()));
                        connectivitySection.add(new SettingsFooterItemModel(localize(R.string.settings_pair_footer)));
                    }

                    // Removing before adding keeps at most one connectivity section. For example,
                    // a change from "1" to "2" drops the unpair block before the pair block is
                    // appended.
                    parentViewModel.settingsDataSource.removeSection(100);
                    parentViewModel.settingsDataSource.addAll(connectivitySection);
                }
            });
        }

        return items;
    }

    /**
     * Returns the map itself, not a copy, so the caller and the rows built here share the same
     * holders and wrappers.
     */
    public HashMap<String, ObservableField<ItemValueWrapper>> getSupportedSettings() {
        return supportedSettings;
    }

    /**
     * Needs MainActivity.getInstance() to return a live instance at call time. This also applies
     * to the connectivity callback, which calls localize long after the constructor.
     */
    protected String localize(int resource) {
        return MainActivity.getInstance().localize(resource);
    }

    /**
     * Builds a read-only text row from the wrapper's stringBinding, with that same wrapper as the
     * busy source. The key must have been put in initSupportedSettings.
     */
    private SettingsItemModelBase createTextItem(int titleId, int iconId, String supportedSettingsKey) {
        return new SettingsTextItemModel(localize(titleId), iconId, supportedSettings.get(supportedSettingsKey).get().stringBinding).setBusyBinding(supportedSettings.get(supportedSettingsKey).get());
    }

    /**
     * The next three predicates, and the two MAC predicates, depend only on directMode. Overriding
     * any of them changes both which wrappers are created and which rows are shown.
     */
    public boolean supportsNetworkCharacteristic() {
        return !directMode;
    }

    public boolean supportsSetTime() {
        return directMode;
    }

    public boolean supportsConnectivityModeChange() {
        return directMode;
    }

    /**
     * Always false here, which leaves out the three underlight wrappers and rows; subclasses
     * enable them by overriding.
     */
    public boolean supportsUnderlight() {
        return false;
    }

    /**
     * Returns false here; no other method of this class reads it.
     */
    public boolean supportsHomeKit() {
        return false;
    }

    public boolean supportsMacAddress() {
        return !directMode;
    }

    public boolean supportsDirectMacAddress() {
        return directMode;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value hides the device id wrapper
     * and row.
     */
    public boolean supportsDeviceId() {
        return !TextUtils.isEmpty(deviceId);
    }

    /**
     * False here, so PoweLightValueWrapper is never added to the map; no row in createSections
     * reads that key.
     */
    public boolean supportsPowerlight() {
        return false;
    }

    /**
     * Builds one ObservableField holder per parameter name. The unconditional wrappers are the
     * ones createSections reads without a guard; every conditional group below must use the same
     * predicate as its read in createSections. Keys come from each wrapper class's static
     * getParameterName, so two classes returning the same name would let the later put replace the
     * earlier one.
     */
    private HashMap<String, ObservableField<ItemValueWrapper>> initSupportedSettings() {
        HashMap<String, ObservableField<ItemValueWrapper>> result = new HashMap<>();

        result.put(TimeFormatValueWrapper.getParameterName(), new ObservableField<>(new TimeFormatValueWrapper()));
        result.put(LeadingZeroValueWrapper.getParameterName(), new ObservableField<>(new LeadingZeroValueWrapper()));
        result.put(DaylightSavingValueWrapper.getParameterName(), new ObservableField<>(new DaylightSavingValueWrapper()));
        result.put(DateDisplayValueWrapper.getParameterName(), new ObservableField<>(new DateDisplayValueWrapper()));
        result.put(TimeZoneValueWrapper.getParameterName(), new ObservableField<>(new TimeZoneValueWrapper()));
        result.put(DigitsTransitionValueWrapper.getParameterName(), new ObservableField<>(new DigitsTransitionValueWrapper()));
        result.put(CleaningIntervalValueWrapper.getParameterName(), new ObservableField<>(new CleaningIntervalValueWrapper()));
        result.put(LEDModeValueWrapper.getParameterName(), new ObservableField<>(new LEDModeValueWrapper()));
        result.put(BrightnessDayValueWrapper.getParameterName(), new ObservableField<>(new BrightnessDayValueWrapper()));
        result.put(BrightnessNightValueWrapper.getParameterName(), new ObservableField<>(new BrightnessNightValueWrapper()));
        result.put(NightModeScheduleValueWrapper.getParameterName(), new ObservableField<>(new NightModeScheduleValueWrapper()));
        result.put(FirmwareValueWrapper.getParameterName(), new ObservableField<>(new FirmwareValueWrapper()));
        result.put(SystemFirmwareValueWrapper.getParameterName(), new ObservableField<>(new SystemFirmwareValueWrapper()));
        result.put(WatchdogValueWrapper.getParameterName(), new ObservableField<>(new WatchdogValueWrapper()));
        result.put(SerialNumberValueWrapper.getParameterName(), new ObservableField<>(new SerialNumberValueWrapper()));
        result.put(CustomValueTextItemValueWrapper.getParameterName(), new ObservableField<>(new CustomValueTextItemValueWrapper()));
        result.put(ConnectivityModelValueWrapper.getParameterName(), new ObservableField<>(new ConnectivityModelValueWrapper()));

        if(supportsUnderlight()) {
            result.put(DisplayUnderlightValueWrapper.getParameterName(), new ObservableField<>(new DisplayUnderlightValueWrapper()));
            result.put(UnderlightSegmentsValueWrapper.getParameterName(), new ObservableField<>(new UnderlightSegmentsValueWrapper()));
            result.put(UnderlightColorValueWrapper.getParameterName(), new ObservableField<>(new UnderlightColorValueWrapper()));
        }

        if(supportsNetworkCharacteristic()) {
            result.put(NetworkIPValueWrapper.getParameterName(), new ObservableField<>(new NetworkIPValueWrapper()));
            result.put(WifiSignalValueWrapper.getParameterName(), new ObservableField<>(new WifiSignalValueWrapper()));
        }

        if(supportsPowerlight()) {
            result.put(PoweLightValueWrapper.getParameterName(), new ObservableField<>(new PoweLightValueWrapper()));
        }

        if(supportsMacAddress()) {
            result.put(MacAddressValueWrapper.getParameterName(), new ObservableField<>(new MacAddressValueWrapper()));
        }

        if(supportsDirectMacAddress()) {
            result.put(DirectModeMacAddressValueWrapper.getParameterName(), new ObservableField<>(new DirectModeMacAddressValueWrapper()));
        }

        // Only the null or non-null result of getColonModeOptions matters here; the option list
        // itself is built again in createSections.
        if(getColonModeOptions() != null) {
            result.put(ColonModeValueWrapper.getParameterName(), new ObservableField<>(new ColonModeValueWrapper()));
        }

        if(supportsDeviceId()) {
            result.put(DeviceIdValueWrapper.getParameterName(), new ObservableField<>(new DeviceIdValueWrapper(deviceId)));
        }

        return result;
    }

    /**
     * Null in the base class means there is no colon-mode setting: both the wrapper and the picker
     * row are skipped. A subclass returns a non-null list to enable both.
     */
    public ArrayList<ItemValueWrapper> getColonModeOptions() {
        return null;
    }
}
