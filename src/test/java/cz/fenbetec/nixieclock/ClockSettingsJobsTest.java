/*
 * Drives the clock settings page through its UI, once signed in through the cloud and once signed
 * out in direct mode, and checks what reaches the local server for the clock. Each test sets clock
 * and takes a snapshot of its parameters in expected. Every change made on screen is then checked
 * by posted, which waits for the new value and compares the whole parameter map with the snapshot
 * plus that one change, so an extra or lost write fails. The steps must run in this order, because
 * each posted call folds its value into expected for the next one.
 */
package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel;
import cz.fenbetec.nixieclock.views.TimeScheduleView;
import cz.fenbetec.nixieclock.views.TimeSegmentView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClockSettingsJobsTest extends AppTestBase {

    /**
     * Id of the clock whose parameters are read from the server; each test sets it before posted
     * is used.
     */
    private String clock;
    /**
     * Parameters the clock should hold now: a snapshot taken from the server, which posted updates
     * with each value the screen sends.
     */
    private Map<String, String> expected;

    @Test
    public void cloudSettingsReadEveryValueAndPostEachChange() throws Exception {
        start(true);
        clock = "2a0031000c47373334363431";
        expected = server.getParameters(clock);
        openTab(1);
        waitUntil(() -> shows("Online"));
        // Opens the clock's page from the list; the next two lookups find rows by texts the page
        // must show.
        row("Living room").performClick();
        row("e0:4f:43:10:22:02");
        row("ZN-0352");
        // The colour is shown with its hex digits reversed: the server's 0xFF8000 (FF8000) appears
        // as 0008FF, in the row's second TextView.
        assertEquals("0008FF", findAll(row(string(R.string.settings_display_underlightcolor)), TextView.class, v -> true).get(1).getText().toString());

        // Turning the time-format switch sends 12, because the clock starts in 24-hour mode.
        findAll(row(string(R.string.settings_datetime_timeformat)), Switch.class, v -> true).get(0).performClick();
        posted("format", "12");
        // Picks the first entry of each list; its raw value is what the server must receive.
        pick(R.string.settings_datetime_daylightsaving, 0);
        posted("dst", "1");
        pick(R.string.settings_datetime_timezone, 0);
        posted("timezone", "HST10");
        // Typed text is held back until typing has paused for a second, so after 900 ms nothing
        // may have been sent.
        findAll(row(string(R.string.settings_customdata_value)), EditText.class, v -> true).get(0).setText("42");
        advance(900);
        // A later call is answered after anything the app sent before it
        boolean[] answered = {false};
        ApiManager.getInstance().getDeviceParameter(clock, "customdata", r -> answered[0] = true);
        runUntil(() -> answered[0]);
        assertEquals("sent only after a second without typing", "", server.getParameters(clock).get("customdata"));
        // The extra 100 ms completes the second, so the value is posted now.
        advance(100);
        posted("customdata", "42");

        row(string(R.string.settings_display_underlightcolor)).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Red, green and blue bars set to 12, 34 and 56 give 123456, which travels reversed as
        // 0x654321.
        int[] rgb = {0x12, 0x34, 0x56};
        for (int i = 0; i < 3; i++) {
            findAll(picker, SeekBar.class, v -> true).get(i).setProgress(rgb[i]);
        }
        // The dialog's first button applies the colour, which the post below confirms.
        findAll(picker, Button.class, v -> true).get(0).performClick();
        posted("underlightsolidcolor", "" + 0x654321);

        row(string(R.string.settings_nightmode_brightness_timetable)).performClick();
        idle();
        TimeScheduleView schedule = find(TimeScheduleView.class);
        Rect hour8 = new Rect();
        // Touches the centre of the segment at index 8; only the first six letters of the posted
        // value change.
        findAll(schedule, TimeSegmentView.class, v -> true).get(8).getGlobalVisibleRect(hour8);
        schedule.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hour8.centerX(), hour8.centerY(), 0));
        // The toolbar's first image button saves the schedule: seven six-letter day groups, with
        // only the first changed.
        findAll(find(Toolbar.class), ImageButton.class, v -> true).get(0).performClick();
        posted("nmstr", "PMIAAD" + "PMAAAD".repeat(6));

        row(string(R.string.settings_countdown_value)).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 1 h 30 min becomes 1*3600 + 30*60 = 5400 seconds when the countdown starts, and the row
        // then shows 01:30.
        time.updateTime(1, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        row("01:30");
        press(R.string.settings_countdown_start);
        posted("startcountdown", "5400");
        // Stopping sends a countdown of 0 through the same parameter.
        press(R.string.settings_countdown_stop);
        posted("startcountdown", "0");
        // The two display actions share one parameter: 1 for the slot machine and 2 for the time.
        press(R.string.settings_customdata_show_slotmachine);
        posted("slotmachinemode", "1");
        press(R.string.settings_customdata_show_time);
        posted("slotmachinemode", "2");
        press(R.string.settings_clockinfo_restart);
        posted("reset", "1");
        // After the restart request, the action row leaves the page.
        waitUntil(() -> !shows(string(R.string.settings_clockinfo_restart)));
    }

    @Test
    public void directModeFindsTheClockOnItsWifiAndTalksToIt() throws Exception {
        // Signed out, so the clock is reached on its own network and not through the cloud.
        start(false);
        clock = server.getSetupClockId();
        // The phone starts on a home network; continuing asks for fine location, and the page then
        // names that network.
        wifi("HomeNet");
        openTab(1);
        tap(string(R.string.layouts_direct_mode));
        tap(string(R.string.layouts_continue));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(shows("HomeNet"));
        // Closed, the page polls no more
        tap(string(R.string.layouts_close));
        assertEquals(0, pending(WifiSettingsViewModel.class));
        tap(string(R.string.layouts_direct_mode));
        tap(string(R.string.layouts_continue));
        // With the permission granted, the page starts polling the network it is on.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The clock does not answer at first: the page asks again at its next poll
        server.stop();
        // On the clock's network, the next poll tries to reach it; with the server down the
        // attempt fails, and one poll is left pending.
        wifi("Nixie-4F2A");
        advance(1000);
        waitUntil(() -> pending(WifiSettingsViewModel.class) == 1);
        // Back on the same port, the next poll reaches the clock and its actions appear.
        server.start(8765);
        advance(1000);
        waitUntil(() -> shows(string(R.string.settings_settime_action)));
        row("E0:4F:43:21:9A:BC");
        // Seconds since the epoch before the press; the time the clock receives must lie within 5
        // s of it.
        long now = System.currentTimeMillis() / 1000;
        press(R.string.settings_settime_action);
        waitUntil(() -> server.getParameters(clock).containsKey("time"));
        assertTrue(Math.abs(Long.parseLong(server.getParameters(clock).get("time")) - now) < 5);
        // New snapshot after the time write, so the time value is not counted as a change below.
        expected = server.getParameters(clock);
        // Unpairing asks first, then sends connectivity mode 2 and reports success; once that
        // alert is dismissed, the clock's actions go.
        press(R.string.settings_unpair_action);
        assertEquals(string(R.string.settings_unpair_confirmation), alertMessage());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        posted("connectivitymode", "2");
        waitUntil(() -> alertMessage().equals(string(R.string.settings_unpair_success_message)));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shows(string(R.string.settings_settime_action)));

        // Already on the clock's network: no instructions, and the clock now offers to pair.
        tap(string(R.string.layouts_direct_mode));
        assertFalse(shows(string(R.string.layouts_servicemode_text)));
        waitUntil(() -> shows(string(R.string.settings_settime_action)));
        // Pairing sends mode 1, and the clock's actions leave the page again.
        press(R.string.settings_pair_action);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        posted("connectivitymode", "1");
        waitUntil(() -> !shows(string(R.string.settings_settime_action)));
    }

    /** Waits until the clock holds the value, and checks that nothing else changed. */
    private void posted(String name, String value) {
        // Polls the server until this one parameter equals the value; a change to any other
        // parameter is caught by the full map comparison once expected holds the new value.
        waitUntil(() -> value.equals(server.getParameters(clock).get(name)));
        expected.put(name, value);
        assertEquals(expected, server.getParameters(clock));
    }

    /**
     * Looks the row up by its text before tapping that text.
     */
    private void press(int text) {
        row(string(text));
        tap(string(text));
    }

    /**
     * Opens the list for the row with this title and clicks the entry at this position in the
     * alert that appears.
     */
    private void pick(int title, int item) {
        row(string(title)).performClick();
        shadowOf(alert()).clickOnItem(item);
    }
}
