package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.fenbetec.nixieclock.views.TimeScheduleView;
import cz.fenbetec.nixieclock.views.TimeSegmentView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

public class ClockSettingsJobsTest extends AppTestBase {

    private static final String ZEN = "2a0031000c47373334363431";

    @Test
    public void cloudSettingsReadAndPostEachKindOfChange() throws Exception {
        long t0 = System.currentTimeMillis();
        start(true);
        System.out.println("START " + (System.currentTimeMillis() - t0));
        find(BottomNavigationView.class).findViewById(1).performClick();
        waitUntil(() -> shows("Online"));
        row("Living room").performClick();
        waitUntil(() -> shows("e0:4f:43:10:22:02") || row("e0:4f:43:10:22:02") == null);
        expected = server.getParameters(ZEN);
        row("ZN-0352");
        assertEquals("0008FF", ((TextView) findAll(row(string(R.string.settings_display_underlightcolor)), TextView.class, v -> true).get(1)).getText().toString());

        findAll(row(string(R.string.settings_datetime_timeformat)), Switch.class, v -> true).get(0).performClick();
        posted("format", "12");
        pick(R.string.settings_datetime_daylightsaving, 0);
        posted("dst", "1");
        pick(R.string.settings_datetime_timezone, 0);
        posted("timezone", "HST10");
        findAll(row(string(R.string.settings_customdata_value)), EditText.class, v -> true).get(0).setText("42");
        advance(500);
        assertEquals("", server.getParameters(ZEN).get("customdata"));
        advance(1000);
        posted("customdata", "42");

        row(string(R.string.settings_display_underlightcolor)).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] rgb = {0x12, 0x34, 0x56};
        for (int i = 0; i < 3; i++) findAll(picker.getWindow().getDecorView(), SeekBar.class, v -> true).get(i).setProgress(rgb[i]);
        findAll(picker.getWindow().getDecorView(), Button.class, v -> true).get(0).performClick();
        idle();
        posted("underlightsolidcolor", "" + 0x654321);

        row(string(R.string.settings_nightmode_brightness_timetable)).performClick();
        idle();
        TimeSegmentView hour8 = findAll(find(TimeScheduleView.class), TimeSegmentView.class, v -> true).get(8);
        android.graphics.Rect r = new android.graphics.Rect();
        hour8.getGlobalVisibleRect(r);
        find(TimeScheduleView.class).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        back();
        posted("nmstr", "PMIAAD" + "PMAAAD".repeat(6));

        row(string(R.string.settings_countdown_value)).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(1, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        press(R.string.settings_countdown_start);
        posted("startcountdown", "5400");
        press(R.string.settings_countdown_stop);
        posted("startcountdown", "0");
        press(R.string.settings_customdata_show_slotmachine);
        posted("slotmachinemode", "1");
        press(R.string.settings_customdata_show_time);
        posted("slotmachinemode", "2");
        press(R.string.settings_clockinfo_restart);
        posted("reset", "1");
        waitUntil(() -> !shows(string(R.string.settings_clockinfo_restart)));
    }

    @Test
    public void directModeFindsTheClockOnItsWifiAndTalksToIt() throws Exception {
        start(false);
        String clock = server.getSetupClockId();
        expected = server.getParameters(clock);
        wifi("HomeNet");
        find(BottomNavigationView.class).findViewById(1).performClick();
        idle();
        tap(string(R.string.layouts_direct_mode));
        assertTrue(shows(string(R.string.layouts_servicemode_text)));
        tap(string(R.string.layouts_continue));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(shows("HomeNet"));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi("Nixie-4F2A");
        advance(1000);
        assertTrue(shows("Nixie-4F2A"));
        long now = System.currentTimeMillis() / 1000;
        waitUntil(() -> shows(string(R.string.settings_settime_action)));
        row("E0:4F:43:21:9A:BC");
        press(R.string.settings_settime_action);
        waitUntil(() -> server.getParameters(clock).containsKey("time"));
        assertTrue(Math.abs(Long.parseLong(server.getParameters(clock).get("time")) - now) < 5);
        press(R.string.settings_unpair_action);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "2".equals(server.getParameters(clock).get("connectivitymode")));
        waitUntil(() -> alert().isShowing() && alertMessage().equals(string(R.string.settings_unpair_success_message)));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(shows(string(R.string.settings_settime_action)));

        // On the clock's network already: straight to the Wi-Fi page, and the clock now offers to pair
        tap(string(R.string.layouts_direct_mode));
        assertFalse(shows(string(R.string.layouts_servicemode_text)));
        waitUntil(() -> shows(string(R.string.settings_settime_action)));
        press(R.string.settings_pair_action);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !shows(string(R.string.settings_settime_action)));
        assertEquals("1", server.getParameters(clock).get("connectivitymode"));
    }

    private void wifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"" + ssid + "\"");
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    private Map<String, String> expected;

    /** Waits until the clock holds the value, and checks that nothing else changed. */
    private void posted(String name, String value) {
        waitUntil(() -> value.equals(server.getParameters(ZEN).get(name)));
        expected.put(name, value);
        assertEquals(expected, server.getParameters(ZEN));
    }

    private void press(int text) {
        row(string(text));
        tap(string(text));
    }

    private void back() {
        Toolbar bar = find(Toolbar.class);
        findAll(bar, android.widget.ImageButton.class, v -> true).get(0).performClick();
        idle();
    }

    private void pick(int title, int item) {
        row(string(title)).performClick();
        idle();
        shadowOf(alert()).clickOnItem(item);
        idle();
    }

    /** The settings row (the list's child) showing the text, scrolled into view. */
    private View row(String text) {
        long t0 = System.currentTimeMillis();
        try { return row0(text); } finally { System.out.println("ROW " + text + " " + (System.currentTimeMillis() - t0)); }
    }
    private View row0(String text) {
        RecyclerView list = find(RecyclerView.class);
        list.scrollToPosition(0);
        idle();
        while (!shows(text) && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            idle();
        }
        View v = findText(text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
