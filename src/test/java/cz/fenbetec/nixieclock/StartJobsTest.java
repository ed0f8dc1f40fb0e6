/*
 * Starts the app under Robolectric and checks the first screens: the toolbar and tabs, the nixie
 * clock face, the FAQ page, the signed-out clocks page, the loading overlay and the network error
 * alert. The clock face tests read back the digits from the drawables the tubes were given,
 * through digits(), and compare them with the system clock through time(). Tests that stop the
 * server start it again on port 8765 at their end.
 */
package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.fenbetec.nixieclock.views.ClockView;
import cz.fenbetec.nixieclock.views.TintImageView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import mvvm.views.BindableWebView;

import org.junit.Test;

public class StartJobsTest extends AppTestBase {

    @Test
    public void startShowsToolbarAndThreeTabs() throws Exception {
        start(false);
        assertEquals(string(R.string.app_name), find(Toolbar.class).getTitle().toString());
        BottomNavigationView tabs = find(BottomNavigationView.class);
        // Three tabs in order: clock face, clock list and FAQ.
        assertEquals(3, tabs.getMenu().size());
        assertEquals(string(R.string.clock_title), tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals(string(R.string.clocklist_title), tabs.getMenu().getItem(1).getTitle().toString());
        assertEquals(string(R.string.faq_title), tabs.getMenu().getItem(2).getTitle().toString());

        openTab(2);
        ViewPager pager = find(ViewPager.class);
        assertEquals(2, pager.getCurrentItem());
        // Moving the pager back selects the first tab's item, so the pager and the tabs follow
        // each other both ways.
        pager.setCurrentItem(0);
        idle();
        // Menu item ids here equal their positions.
        assertEquals(0, tabs.getSelectedItemId());

        // The tabs' view made anew: the old one no longer follows the selection
        Drawable icon = tabs.getMenu().getItem(0).getIcon();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment host = fragments.getFragments().get(0);
        // Detaching and attaching the host fragment rebuilds its views, so the pager is looked up
        // again below.
        fragments.beginTransaction().detach(host).commitNow();
        fragments.beginTransaction().attach(host).commitNow();
        openTab(1);
        assertEquals(1, find(ViewPager.class).getCurrentItem());
        // The menu's tab icon objects are kept through the rebuild.
        assertSame(icon, tabs.getMenu().getItem(0).getIcon());
    }

    @Test
    public void clockFaceShowsTheTimeWhileItsTabIsShown() throws Exception {
        start(false);
        // 24-hour mode, so the first two digits match the HOUR_OF_DAY that time() formats.
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "24");
        ClockView clock = find(ClockView.class);
        // Child 7 lies over the tubes, which are children 1 to 6.
        assertEquals("the foreground over the tubes", R.drawable.digitron_foreground,
                shadowOf(((ImageView) clock.getChildAt(7)).getDrawable()).getCreatedFromResId());
        // Gives the first tick time to set the digits.
        advance(600);
        String shown = digits(clock);
        long now = System.currentTimeMillis();
        // Only hours and minutes are compared, also against two seconds earlier, so a minute
        // turning between the draw and the check does not fail the test.
        assertTrue(shown, shown.startsWith(time(now).substring(0, 4)) || shown.startsWith(time(now - 2000).substring(0, 4)));
        // The seconds run
        waitUntil(() -> !shown.equals(digits(clock)));
        // Each change fades from the digit shown, not from the fades before it
        assertFalse(((TransitionDrawable) ((ImageView) clock.getChildAt(6)).getDrawable()).getDrawable(0) instanceof TransitionDrawable);

        // Leaving the tab stops the clock, so the digits must then stay as they were.
        openTab(2);
        String stopped = digits(clock);
        // Once the time has moved on from what the tubes show, a running clock would show it
        waitUntil(() -> !stopped.equals(time(System.currentTimeMillis())));
        advance(600);
        assertEquals("stopped while another tab is shown", stopped, digits(clock));
    }

    @Test
    public void clockFaceFitsItsFrameAndShowsTwelveForTheHourAfterMidnight() throws Exception {
        start(false);
        // A landscape view nearer square than the frame: the frame fits its width
        ClockView clock = new ClockView(activity);
        clock.layout(0, 0, 1000, 900);
        assertEquals(0, clock.getChildAt(0).getLeft());
        assertEquals(1000, clock.getChildAt(0).getRight());

        // Half past midnight where the clock is, in 12-hour mode
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "12");
        TimeZone zone = TimeZone.getDefault();
        // Offset that puts local time at 00:30: 30 minutes minus the milliseconds since UTC
        // midnight. At 18:00 UTC it is -63000000 (-17.5 h), which is below -12 h, so a day is
        // added, giving +6.5 h, and 18:00 + 6:30 = 00:30.
        int offset = (int) (1800000 - System.currentTimeMillis() % 86400000);
        TimeZone.setDefault(new SimpleTimeZone(offset < -43200000 ? offset + 86400000 : offset, "half past midnight"));
        try {
            // The check right after starting relies on the current time being drawn at once, in
            // the zone just set.
            clock.setIsRunning(true);
            // Hour 0 shows as 12 in 12-hour mode.
            assertEquals("12", digits(clock).substring(0, 2));
        } finally {
            // The default zone is shared by the whole JVM, so it is put back even when the check
            // fails.
            clock.setIsRunning(false);
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Formats a time as HHMMSS in 24-hour form in the default zone, for comparing with the tubes.
     */
    private static String time(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return String.format("%02d%02d%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * The six digits the tubes show, read from the drawables they were last given: a cross-fade to
     * the digit, or the starting drawable where the digit has not changed since.
     */
    private static String digits(ClockView clock) {
        StringBuilder digits = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            Drawable drawable = ((ImageView) clock.getChildAt(i)).getDrawable();
            // During a fade, the tube holds a TransitionDrawable whose second layer is the digit
            // being faded to.
            if (drawable instanceof TransitionDrawable) {
                drawable = ((TransitionDrawable) drawable).getDrawable(1);
            }
            // The digit is the distance of the drawable's resource id from digitron_0, so the
            // digit drawables are taken to follow it in order.
            digits.append(shadowOf(drawable).getCreatedFromResId() - R.drawable.digitron_0);
        }
        return digits.toString();
    }

    @Test
    public void faqTabLoadsTheFaqAddress() throws Exception {
        start(false);
        openTab(2);
        // The web view's last loaded address must be the FAQ url resource.
        assertEquals(string(R.string.faq_url), shadowOf(find(BindableWebView.class)).getLastLoadedUrl());
    }

    @Test
    public void signedOutClocksTabShowsTheAnonymousPageAndOpensLogin() throws Exception {
        start(false);
        openTab(1);
        // The signed-out page shows its image and the direct-mode entry.
        assertTrue(find(TintImageView.class).isShown());
        assertTrue(shows(string(R.string.layouts_direct_mode)));
        tap(string(R.string.layouts_login));
        // The login form is recognised by the hint on its email field.
        assertEquals(string(R.string.usersettings_personal_email), find(EditText.class).getHint().toString());
    }

    @Test
    public void loadingLayoutShowsWhileAPageIsBusy() throws Exception {
        start(true);
        openTab(1);
        waitUntil(() -> shows("Hall"));
        tap("Hall");
        // Waits until no progress bars remain, so the page has loaded before the busy state is
        // tested.
        waitUntil(() -> findAll(root(), ProgressBar.class, v -> true).isEmpty());
        // The second child of the main frame is the loading overlay.
        View loading = ((ViewGroup) find(FrameLayout.class, R.id.main)).getChildAt(1);
        assertEquals(View.GONE, loading.getVisibility());

        server.stop();
        // A socket on the server's port that accepts but never replies keeps the call pending; a
        // backlog of 1 is enough for the one request.
        try (ServerSocket silent = new ServerSocket(8765, 1, InetAddress.getLoopbackAddress())) {
            // The switch change starts a post, and accept returns once the app has connected.
            find(Switch.class).performClick();
            Socket request = silent.accept();
            idle();
            assertEquals(View.VISIBLE, loading.getVisibility());
            // Closing the connection fails the call, after which the overlay must hide again.
            request.close();
        }
        waitUntil(() -> loading.getVisibility() == View.GONE);
        // Restarts the server so later requests are answered.
        server.start(8765);
    }

    @Test
    public void aCallWithNoReplyShowsTheInternetErrorAlert() throws Exception {
        start(false);
        openTab(1);
        tap(string(R.string.layouts_login));
        // With the server down, the login call gets no reply.
        server.stop();
        find(EditText.class).setText(EMAIL);
        tap(string(R.string.layouts_login));
        // The failure is shown as an alert carrying the internet-error text.
        waitUntil(() -> alert() != null && alert().isShowing());
        assertEquals(string(R.string.general_internet_error), alertMessage());
        server.start(8765);
    }
}
