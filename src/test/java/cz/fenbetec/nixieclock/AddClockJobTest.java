/*
 * Walks the add-clock flow against NixieServer. The phone joins the clock's own Wi-Fi and the app
 * lists the networks the clock has scanned. It then sends the chosen network and password, tells
 * the clock to connect, claims the clock and waits for it to come online. The last test checks
 * WifiSecurityType lookup and the password member of ConfigureApRequest directly.
 */
package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.google.gson.Gson;

import cz.fenbetec.nixieclock.api.particle.ConfigureApRequest;
import cz.fenbetec.nixieclock.api.particle.WifiSecurityType;

import nixiestub.NixieServer;

import org.junit.Test;

public class AddClockJobTest extends AppTestBase {

    @Test
    public void addClockConfiguresTheClockClaimsItAndListsIt() throws Exception {
        String id = server.getSetupClockId();
        openSetupPage();
        // The setup page shows the id read from the clock.
        assertTrue(shows(id));
        tap("HomeNet");
        tap(string(R.string.wifi_setup_advanced));
        assertEquals("HomeNet", edit(R.string.layouts_wifi_name).getText().toString());
        // Picking a scanned network fills the advanced form with its name, channel and security.
        assertTrue(shows("6") && shows("WPA2-AES"));
        edit(R.string.usersettings_personal_passwordplaceholder).setText("secret pass");

        // Configure, then connect, which brings the clock online at the stand-in: it goes offline
        // again before the app has run the connect reply that opens the finalization page.
        findText(string(R.string.layouts_continue)).performClick();
        // runUntil stops as soon as the server sees the clock online, before the app handles the
        // connect reply, so the clock can be taken offline at exactly that point.
        runUntil(() -> server.isOnline(id));
        server.setOnline(id, false);
        waitUntil(() -> EMAIL.equals(server.getOwner(id)));
        // Claiming still goes ahead, and the page waits with the claiming status while the clock
        // is offline.
        assertTrue(shows(string(R.string.layouts_clock_waiting)));
        assertTrue(shows(string(R.string.clock_claiming_status_claiming)));
        server.setOnline(id, true);
        // Moves the main clock 2 s so the app checks again and finds the clock online.
        advance(2000);
        waitUntil(() -> shows(string(R.string.layouts_clock_online)));
        NixieServer.Network network = server.getConfiguredNetwork();
        // The server holds what the clock was configured with: the network name, the password, the
        // channel and the scanned network's security code.
        assertEquals("HomeNet secret pass 6 4194308",
                network.ssid + " " + network.password + " " + network.channel + " " + network.security);

        tap(string(R.string.layouts_continue));
        // After continuing, a refresh lists the new clock.
        pullToRefresh();
        waitUntil(() -> shows("Puri 4"));
    }

    @Test
    public void continueNeedsChannelSecurityAndKeyAndTheDialogsSetThem() throws Exception {
        openSetupPage();
        tap(string(R.string.wifi_setup_advanced));
        edit(R.string.layouts_wifi_name).setText("Attic");
        tap(string(R.string.layouts_continue));
        tap(string(R.string.wifi_channel_placeholder));
        // Without a channel or security, continue stays on the form; the list dialogs then set
        // them, and item 10 is expected to show as channel 11.
        shadowOf(alert()).clickOnItem(10);
        tap(string(R.string.layouts_continue));
        tap(string(R.string.wifi_security_placeholder));
        shadowOf(alert()).clickOnItem(3);
        idle();
        assertTrue(shows("11") && shows("WPA-TKIP"));
        // Refresh drops the clock's key until it is read again.
        tap(string(R.string.wifi_setup_simple));
        findText(string(R.string.layouts_refresh)).performClick();
        tap(string(R.string.layouts_continue));
        // Sent after the continue above, the calls that list the networks again are answered after
        // any configuration it might have sent.
        waitUntil(() -> shows("HomeNet"));
        // Nothing from that continue reached the server.
        assertNull(server.getConfiguredNetwork());

        tap(string(R.string.layouts_continue));
        // Once the key has been read again, continue sends the configuration; no password was
        // typed, so the password is null.
        waitUntil(() -> server.getConfiguredNetwork() != null);
        NixieServer.Network network = server.getConfiguredNetwork();
        assertEquals("Attic null 11 2097154",
                network.ssid + " " + network.password + " " + network.channel + " " + network.security);
    }

    @Test
    public void securityTypesMatchExactlyAndABadKeyLeavesThePasswordEmpty() {
        assertEquals("WPA2-Mixed", WifiSecurityType.getType(4194310).getName());
        assertEquals("WEP-Shared", WifiSecurityType.getType(32769).getName());
        // Lookup needs the exact code, and a code that matches no type gives null.
        assertNull(WifiSecurityType.getType(4194304));

        ConfigureApRequest request = new ConfigureApRequest("HomeNet", 0, 6, 4194308);
        request.setPassword("secret", "00ff");
        assertTrue(new Gson().toJson(request).contains("\"pwd\":\"\""));
        request.setPassword(null, "00ff");
        // A key that cannot be read leaves pwd as an empty string, while a null password leaves
        // the pwd member out of the JSON.
        assertFalse(new Gson().toJson(request).contains("pwd"));
    }

    private void openSetupPage() throws Exception {
        start(true);
        openTab(1);
        waitUntil(() -> shows("Hall"));
        assertFalse(shows("Puri 4"));
        tap(string(R.string.layouts_add_clock));
        tap(string(R.string.layouts_continue));
        assertTrue(shows(string(R.string.layouts_wifi_text)));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The phone joins the clock's access point, and the clock moves 1 s ahead before waiting
        // for the scanned network list.
        wifi("Nixie-4F2A");
        advance(1000);
        waitUntil(() -> shows("HomeNet"));
    }

    private EditText edit(int hint) {
        // Fields are told apart by their hint text.
        return findAll(root(), EditText.class, e -> string(hint).equals(String.valueOf(e.getHint()))).get(0);
    }
}
