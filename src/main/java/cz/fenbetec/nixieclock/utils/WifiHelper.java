package cz.fenbetec.nixieclock.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;

public class WifiHelper {

    /**
     * The connected Wi-Fi network's name without quotes, or null when there is none.
     */
    public static String getCurrentSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return null;
        }
        return info.getSSID().replace("\"", "");
    }

    /**
     * Whether the network is a clock's own access point, told by the name's prefix (a setting).
     */
    public static boolean isNixieWifi(String ssid) {
        return ssid != null && ssid.startsWith(MainActivity.getInstance().getString(R.string.nixie_wifi_prefix));
    }
}
