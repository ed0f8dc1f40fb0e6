/*
 * Checks the settings model's rules one at a time, mostly without the settings page. It covers
 * which changes are posted; how the MAC address, underlight colour and night schedule convert
 * between the clock's values and the shown ones; how cleared text, pickers and password fields
 * behave; how the settings list keeps its sections; and which rows each product gets. settings()
 * builds the view models directly from a product id and an optional clock id. The posting test
 * starts the app signed in, so the server answers the reads and writes for its clock.
 */
package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.models.Clock;
import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.model.settings.SettingsDataSource;
import cz.fenbetec.nixieclock.model.settings.SettingsFooterItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsHeaderItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase;
import cz.fenbetec.nixieclock.model.settings.SettingsPickerItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel;
import cz.fenbetec.nixieclock.model.valuewrappers.CustomValueTextItemValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.DirectModeMacAddressValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.NightModeScheduleValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.UnderlightColorValueWrapper;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;
import cz.fenbetec.nixieclock.views.TimeScheduleView;
import cz.fenbetec.nixieclock.views.styleables.StyleableEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class SettingsRulesTest extends AppTestBase {

    /**
     * Clock id the server holds parameters for, used with product id 2.
     */
    private static final String ZEN = "2a0031000c47373334363431";

    /**
     * Builds the Clock by parsing a small JSON text; with a null id the clock is not used, and the
     * model is built from the product id alone.
     */
    private ClockSettingsViewModel settings(String productId, String id) {
        Clock clock = new Gson().fromJson("{id: '" + id + "', productId: '" + productId + "'}", Clock.class);
        return new ClockSettingsViewModel(null, id == null ? new ClockModel(productId) : new ClockModel(clock));
    }

    /**
     * Looks the setting up by its parameter name in the model's supported settings and unwraps its
     * observable field.
     */
    private static ItemValueWrapper wrapper(ClockSettingsViewModel vm, String name) {
        return vm.settingsModel.get().getSupportedSettings().get(name).get();
    }

    @Test
    public void onlyAChangedValueIsPosted() throws Exception {
        start(true);
        ClockSettingsViewModel vm = settings("2", ZEN);
        // Counts each switch of isBusy to true, one for each post the view model starts.
        int[] posts = {0};
        vm.isBusy.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                posts[0] += vm.isBusy.get() ? 1 : 0;
            }
        });
        ItemValueWrapper format = wrapper(vm, "format"), color = wrapper(vm, "underlightsolidcolor");
        // Waits until both values have been read from the server.
        waitUntil(() -> format.rawValue.get() != null && color.rawValue.get() != null);
        // Gives any write the reads might trigger time to run before the count is checked.
        advance(100);
        assertEquals("the values read are not sent back", 0, posts[0]);
        // A distinct String equal to the read value 24: the change check compares by value, so no
        // post follows.
        format.rawValue.set(new String("24"));
        // Colour 0 is skipped too, so the server keeps its 16744448 (0xFF8000), as checked at the
        // end.
        color.rawValue.set("0");
        assertEquals("a repeated value and colour 0 are not sent", 0, posts[0]);
        // A real change starts exactly one post, and the server ends with 12.
        format.rawValue.set("12");
        assertEquals(1, posts[0]);
        waitUntil(() -> "12".equals(server.getParameters(ZEN).get("format")));
        assertEquals("16744448", server.getParameters(ZEN).get("underlightsolidcolor"));
    }

    @Test
    public void macAddressIsBuiltFromTheTwoNumbers() throws Exception {
        start(false);
        // Product 6 with no clock id, as in direct mode.
        ClockSettingsViewModel vm = settings("6", null);
        boolean[] done = {false};
        // The low 16 bits of the first number, all 32 of the second (0x9ABCDEF0 as an int)
        ApiManager.getInstance().postDeviceParameter(null, "macaddr-1", "" + 0x71234, r ->
                ApiManager.getInstance().postDeviceParameter(null, "macaddr-2", "" + 0x9ABCDEF0, r2 -> done[0] = true));
        // The second post is made from the first one's reply, so both values are stored once its
        // own reply arrives.
        waitUntil(() -> done[0]);
        ItemValueWrapper mac = new DirectModeMacAddressValueWrapper();
        // Marked busy first, so the wait below ends only when the read clears the flag.
        mac.isBusyBinding.set(true);
        vm.getDirectMacAddress(mac);
        waitUntil(() -> !mac.isBusyBinding.get());
        // 0x71234 keeps 0x1234, giving 12:34; 0x9ABCDEF0 is sent as the negative int -1698898192,
        // and its 32 bits give 9A:BC:DE:F0.
        assertEquals("12:34:9A:BC:DE:F0", mac.stringBinding.get());
    }

    @Test
    public void underlightColourTravelsAsReversedHex() throws Exception {
        start(false);
        UnderlightColorValueWrapper color = new UnderlightColorValueWrapper();
        // 0x1FF8000: the bit above the 24 colour bits is dropped, and FF8000 is shown with its six
        // hex digits in reverse order.
        color.rawValue.set("" + (0x1000000 | 0xFF8000));
        assertEquals("0008FF", color.rawColorStringBinding.get());
        // Entered hex goes the other way: 123456 reversed is 654321, stored as the decimal value
        // of 0x654321.
        color.rawColorStringBinding.set("123456");
        assertEquals("" + 0x654321, color.rawValue.get());
        // A non-hex digit and a seventh digit are both ignored, leaving the last stored value.
        color.rawColorStringBinding.set("12345G");
        color.rawColorStringBinding.set("1234567");
        assertEquals("" + 0x654321, color.rawValue.get());
        // With the stored value emptied, entry still works: 563412 becomes 0x214365.
        color.rawValue.set("");
        color.rawColorStringBinding.set("563412");
        assertEquals("" + 0x214365, color.rawValue.get());
    }

    @Test
    public void aClearedTextAnUnboundPickerAndAPasswordFieldAreHandled() throws Exception {
        start(false);
        CustomValueTextItemValueWrapper custom = new CustomValueTextItemValueWrapper();
        // Typing, then clearing within the second: after the wait rawValue is still unset, so
        // neither the 42 nor the cleared value is passed on.
        custom.customValueBinding.set("42");
        custom.customValueBinding.set(null);
        advance(1000);
        assertNull(custom.rawValue.get());

        ObservableField<ItemValueWrapper> selection = new ObservableField<>();
        // A picker bound to a plain field: clicking the row opens a list, and the second entry
        // sets the selection to the wrapper with raw value 2.
        new SettingsPickerItemModel("mode", Arrays.asList(new ItemValueWrapper("1", "one"), new ItemValueWrapper("2", "two")), selection).onRowClick();
        shadowOf(alert()).clickOnItem(1);
        assertEquals("2", selection.get().rawValue.get());

        StyleableEditText password = new StyleableEditText(activity);
        password.setIsPassword(true);
        // Only the class and variation bits are compared, so other input flags the view sets do
        // not matter.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                password.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
    }

    @Test
    public void nightScheduleTravelsAsFortyTwoLetters() throws Exception {
        start(false);
        NightModeScheduleValueWrapper schedule = new NightModeScheduleValueWrapper();
        // Seven identical six-letter groups, one per day; the assertions below require each day's
        // array to have hours 0 to 5, 22 and 23 set.
        schedule.valuesBinding.set("PMAAAD".repeat(7));
        int[] night = new int[24];
        Arrays.fill(night, 0, 6, 1);
        night[22] = night[23] = 1;
        // Days are keyed by the strings 1 to 7.
        for (int day = 1; day <= 7; day++) {
            assertArrayEquals(night, schedule.dictionaryValuesBinding.get().get("" + day));
        }
        // Setting hour 10 on day 2 changes only the second group; clearing hour 23 on day 7
        // changes only the last group, once notifyChange re-encodes the arrays.
        schedule.dictionaryValuesBinding.get().get("2")[10] = 1;
        schedule.dictionaryValuesBinding.get().get("7")[23] = 0;
        schedule.dictionaryValuesBinding.notifyChange();
        String expected = "PMAAAD" + "PMCAAD" + "PMAAAD".repeat(4) + "PMAAAC";
        assertEquals(expected, schedule.valuesBinding.get());
        // The encoded text is also the raw value sent to the clock.
        assertEquals(expected, schedule.rawValue.get());

        // Built in code, the editor has its headers and cells too
        TimeScheduleView editor = new TimeScheduleView(activity);
        editor.setTimeScheduleValues(schedule.dictionaryValuesBinding.get());
        // One cell per hour of each day, plus one header per day: 7 * 24 + 7 = 175 children.
        editor.layout(0, 0, 280, 504);
        assertEquals(7 * 24 + 7, editor.getChildCount());
    }

    @Test
    public void sectionsGrowAndShrinkBetweenHeadersAndFooters() throws Exception {
        start(false);
        // Two sections: header one with a and footer f, then header two with b.
        SettingsDataSource list = new SettingsDataSource();
        SettingsItemModelBase h1 = new SettingsHeaderItemModel(1, "one"), a = text("a"), f = new SettingsFooterItemModel("f"),
                h2 = new SettingsHeaderItemModel(2, "two"), b = text("b");
        list.addAll(Arrays.asList(h1, a, f, h2, b));
        // Appending by title matches ONE to header one and puts c before the footer; number 2 goes
        // to the end of section two; no header has number 3, so lost is dropped.
        list.appendItemToSection(text("c"), "ONE");
        list.appendItemToSection(text("d"), 2);
        list.appendItemToSection(text("lost"), 3);
        assertEquals("one a c f two b d", titles(list));
        // Insertion counts sections by position from 0, so the new section goes in after the first
        // one.
        list.insertSectionAtSectionIndex(new ArrayList<>(Arrays.asList(new SettingsHeaderItemModel(3, "new"), text("n"))), 1);
        assertEquals("one a c f new n two b d", titles(list));
        // Marks the first and last rows of each section: a is first under its header, the footer f
        // closes section one, and b is first but not last because d follows.
        list.calculateItemPositions();
        assertTrue(a.isFirst.get() && f.isLast.get() && b.isFirst.get() && !b.isLast.get());
        // Removing by number uses the header's number 1, not the position, so section one goes,
        // even though new now sits between it and two.
        list.removeSection(1);
        assertEquals("new n two b d", titles(list));
        // Removing n, the only row under new, takes that header with it.
        list.removeItem(list.get(1));
        assertEquals("two b d", titles(list));
        // Removing by title ignores case; the list is then empty.
        list.removeSection("TWO");
        assertEquals("", titles(list));
    }

    @Test
    public void eachProductIdGivesItsModelsRows() throws Exception {
        start(false);
        List<String> rows = new ArrayList<>();
        // Each id builds a model with no clock; each row shows the device name plus the optional
        // settings that product has.
        for (String id : new String[]{"1", "2", "3", "4", "6", "8", "9", "15"}) {
            ClockSettingsViewModel vm = settings(id, null);
            String titles = titles(vm.settingsDataSource);
            // The spaces around each word mean a match must be a whole title that is neither first
            // nor last in the joined list.
            rows.add(vm.settingsModel.get().deviceName.get()
                    + (titles.contains(" colon ") ? " colon" : "")
                    + (titles.contains(" underlight colour ") ? " underlight" : "")
                    + (vm.settingsModel.get().getSupportedSettings().containsKey("powerlight") ? " powerlight" : ""));
        }
        assertEquals(Arrays.asList("Sturnus", "Zen colon underlight", "Nixie Machine II powerlight", "NX2", "Puri4 colon",
                "Concrete colon", "Nixie Machine III powerlight", "Puri6 colon"), rows);
    }

    private static SettingsItemModelBase text(String title) {
        // A text row with an empty value field, which is enough for the list operations.
        return new SettingsTextItemModel(title, new ObservableField<>());
    }

    private static String titles(List<SettingsItemModelBase> list) {
        // String.valueOf turns a null title into null rather than throwing; titles are lowercased,
        // so their case does not affect the assertions.
        return list.stream().map(i -> String.valueOf(i.title.get()).toLowerCase()).collect(Collectors.joining(" "));
    }
}
