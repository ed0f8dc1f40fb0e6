/*
 * End-to-end checks of the Clocks tab, driving MainActivity against NixieServer through
 * AppTestBase's helpers. They cover sign-in and sign-up, the clock list with its online status,
 * refresh and opening a clock, the account page, and recovery when the access token expires. Steps
 * that wait on a server reply use waitUntil, which keeps running the main thread until the reply's
 * handler has run, while steps that only touch the UI use idle. claimSetupClockBehindTheApp
 * changes the server's data through ApiManager directly, so the new clock reaches the screen only
 * through a later reload.
 */
package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.managers.PersistenceManager;
import cz.fenbetec.nixieclock.managers.UserData;
import cz.fenbetec.nixieclock.viewmodels.ClockListViewModel;

import java.util.List;

import org.junit.Test;

public class AccountJobsTest extends AppTestBase {

    @Test
    public void knownEmailLogsInAndTheClocksTabShowsTheList() throws Exception {
        start(false);
        openTab(1);
        tap(string(R.string.layouts_login));
        fields().get(0).setText(EMAIL);
        // The first tap, with only an email filled in, asks the server whether the email exists. A
        // known email adds just the password field, which gives two fields and no register button.
        tap(string(R.string.layouts_login));
        waitUntil(() -> fields().size() == 2);
        assertFalse(shows(string(R.string.layouts_register)));
        fields().get(1).setText("wrong");
        tap(string(R.string.layouts_login));
        waitUntil(() -> alert() != null && alert().isShowing());
        // The expected text is not an app string, so the alert shows the message the server
        // returned.
        assertEquals("Wrong email or password", alertMessage());
        alert().dismiss();

        fields().get(1).setText(PASSWORD);
        tap(string(R.string.layouts_login));
        waitUntil(() -> shows("Hall"));
        // After login the list replaces the form, so no edit field is left.
        assertTrue(fields().isEmpty());
        UserData stored = PersistenceManager.getInstance().loadUserData();
        assertEquals(EMAIL, stored.getEmail());
        assertTrue(stored.getAccessToken() != null && stored.getRefreshToken() != null);
    }

    @Test
    public void unknownEmailRegistersOnlyWithMatchingPasswords() throws Exception {
        String email = "petr@example.com";
        start(false);
        openTab(1);
        tap(string(R.string.layouts_login));
        fields().get(0).setText(email);
        tap(string(R.string.layouts_login));
        // An unknown email opens the register form, with the email, a password and its
        // confirmation: three fields.
        waitUntil(() -> fields().size() == 3);

        tap(string(R.string.layouts_register));
        // The empty and mismatched passwords are refused in the app with an alert, before any call
        // is made.
        assertEquals(string(R.string.login_password_empty), alertMessage());
        fields().get(1).setText("tube");
        fields().get(2).setText("tubes");
        tap(string(R.string.layouts_register));
        assertEquals(string(R.string.login_password_mismatch), alertMessage());
        assertNull("nothing was sent", server.getPassword(email));

        // The stand-in registers an email once: this succeeds only if nothing was sent above
        fields().get(2).setText("tube");
        tap(string(R.string.layouts_register));
        // Registering also signs the user in: the list page with its add-clock entry appears, and
        // the email is stored.
        waitUntil(() -> shows(string(R.string.layouts_add_clock)));
        assertEquals("tube", server.getPassword(email));
        assertEquals(email, PersistenceManager.getInstance().loadUserData().getEmail());
    }

    @Test
    public void clockListShowsStatusRefreshesAndOpensOnlineClocks() throws Exception {
        start(true);
        openTab(1);
        waitUntil(() -> shows("Hall"));
        assertTrue(shows("Sturnus"));
        // Paused and resumed soon after, the list keeps one status heartbeat
        controller.pause().resume();
        // Counts the main-thread tasks posted from ClockListViewModel lambdas. A count of one
        // means the resume did not add a second heartbeat beside the first.
        assertEquals(1, pending(ClockListViewModel.class));
        waitUntil(() -> statusOf("Kitchen").equals(string(R.string.clocks_offline)));
        assertEquals(string(R.string.clocks_online), statusOf("Hall"));
        row("Kitchen").performClick();
        idle();
        // Tapping an offline clock does not open its settings page, where the time format row
        // would appear.
        assertFalse(shows(string(R.string.settings_datetime_timeformat)));

        server.setOnline("440021000e51353532343631", true);
        // After the server marks a clock online, the main clock moves 10 s ahead so the posted
        // status check runs again and the Kitchen row turns online.
        advance(10000);
        waitUntil(() -> statusOf("Kitchen").equals(string(R.string.clocks_online)));

        claimSetupClockBehindTheApp();
        assertFalse(shows("Puri 4"));
        // The claimed clock stays off the list until a pull to refresh reloads it.
        pullToRefresh();
        waitUntil(() -> shows("Puri 4"));

        row("Kitchen").performClick();
        waitUntil(() -> shows(string(R.string.settings_datetime_timeformat)));
        // Once online, the clock opens its settings page, titled with the clock's name.
        assertEquals("Kitchen", find(Toolbar.class).getTitle().toString());
    }

    @Test
    public void accountPageChangesThePasswordRatesAndLogsOut() throws Exception {
        start(true);
        openTab(1);
        // The toolbar's action item opens the account page, which is titled with the email.
        find(ActionMenuItemView.class).performClick();
        idle();
        assertEquals(EMAIL, find(Toolbar.class).getTitle().toString());
        // row waits, scrolling if needed, and fails on timeout, so these calls check that the
        // email and the version name are shown.
        row(EMAIL);
        row("1.0");

        row(string(R.string.usersettings_personal_oldpassword));
        List<EditText> passwords = fields();
        // The class mask drops variation flags such as the password variation, so this checks only
        // that each field takes text.
        assertTrue(passwords.stream().allMatch(e -> (e.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT));
        passwords.get(0).setText(PASSWORD);
        passwords.get(1).setText("new one");
        passwords.get(2).setText("new two");
        tap(string(R.string.usersettings_personal_changepasswordbutton));
        // The mismatch is caught before any call, so the server keeps the old password until the
        // next tap.
        assertEquals(string(R.string.login_password_mismatch), alertMessage());
        passwords.get(2).setText("new one");
        tap(string(R.string.usersettings_personal_changepasswordbutton));
        waitUntil(() -> string(R.string.usersettings_password_changed).equals(alertMessage()));
        assertEquals("new one", server.getPassword(EMAIL));
        // A successful change clears all three fields.
        assertTrue(passwords.stream().allMatch(e -> e.getText().length() == 0));

        row(string(R.string.usersettings_appinfo_rate));
        tap(string(R.string.usersettings_appinfo_rate));
        assertEquals("market://details?id=cz.fenbetec.nixieclock", shadowOf(activity).getNextStartedActivity().getDataString());

        row(string(R.string.usersettings_personal_logout));
        tap(string(R.string.usersettings_personal_logout));
        assertEquals(string(R.string.usersettings_logout_message), alertMessage());
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling the logout dialog keeps the stored user.
        assertEquals(EMAIL, PersistenceManager.getInstance().loadUserData().getEmail());
        tap(string(R.string.usersettings_personal_logout));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(PersistenceManager.getInstance().loadUserData().getAccessToken());
        assertTrue(shows(string(R.string.layouts_login)) && shows(string(R.string.layouts_direct_mode)));
        // Signed out, a resumed app asks for no clock's status
        controller.pause().resume();
        assertEquals(0, pending(ClockListViewModel.class));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        start(true);
        openTab(1);
        waitUntil(() -> shows("Hall"));
        UserData before = PersistenceManager.getInstance().loadUserData();
        claimSetupClockBehindTheApp();
        // The server now refuses the stored access token. The reload has to refresh it and repeat
        // the call, so both tokens change and no login form appears.
        server.revokeAccessTokens();
        pullToRefresh();
        waitUntil(() -> shows("Puri 4"));
        UserData after = PersistenceManager.getInstance().loadUserData();
        assertNotEquals(before.getAccessToken(), after.getAccessToken());
        assertNotEquals(before.getRefreshToken(), after.getRefreshToken());
        assertTrue(fields().isEmpty());
    }

    @Test
    public void expiredSessionWithoutRefreshTokenLogsInAgainAndRepeatsTheCall() throws Exception {
        // With no refresh token stored, a new login is the only way back.
        logsInAgainAndRepeatsTheCall(null);
    }

    @Test
    public void expiredSessionWithARefusedRefreshTokenLogsInAgainAndRepeatsTheCall() throws Exception {
        // A refresh token the server refuses takes the same path.
        logsInAgainAndRepeatsTheCall("expired");
    }

    private void logsInAgainAndRepeatsTheCall(String refreshToken) throws Exception {
        start(true);
        openTab(1);
        waitUntil(() -> shows("Hall"));
        claimSetupClockBehindTheApp();
        UserData data = PersistenceManager.getInstance().loadUserData();
        data.setRefreshToken(refreshToken);
        // The changed copy is stored again, so the app reads this refresh token.
        PersistenceManager.getInstance().storeUserData(data);
        server.revokeAccessTokens();
        pullToRefresh();
        waitUntil(() -> fields().size() == 1);
        // The expired session brings back the one-field email form and clears the stored email.
        assertNull(PersistenceManager.getInstance().loadUserData().getEmail());

        fields().get(0).setText(EMAIL);
        tap(string(R.string.layouts_login));
        waitUntil(() -> fields().size() == 2);
        fields().get(1).setText(PASSWORD);
        tap(string(R.string.layouts_login));
        // Logging in again repeats the failed load: the claimed clock appears without another
        // pull.
        waitUntil(() -> shows("Puri 4"));
        assertTrue(fields().isEmpty());
    }

    /** The unclaimed setup clock is given to the user, so that a reload of the list shows it. */
    private void claimSetupClockBehindTheApp() {
        // An array element lets the lambda set the flag, which it could not do with a captured
        // local.
        boolean[] claimed = {false};
        // Calls ApiManager directly with the stored token, passing "6" as the product id. The
        // handler sets the flag for any reply, including a failed one.
        ApiManager.getInstance().claimDevice(server.getSetupClockId(), "6", r -> claimed[0] = true);
        waitUntil(() -> claimed[0]);
    }

    private List<EditText> fields() {
        return findAll(root(), EditText.class, v -> true);
    }

    private String statusOf(String name) {
        List<TextView> texts = findAll(row(name), TextView.class, v -> true);
        // The last text view in a row holds the clock's online status.
        return texts.get(texts.size() - 1).getText().toString();
    }
}
