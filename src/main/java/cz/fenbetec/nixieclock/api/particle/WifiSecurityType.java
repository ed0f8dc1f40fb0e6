/*
 * Pairs each known Wi-Fi security code with a display name. getTypes lists the eight pairs in a
 * fixed order, and getType looks a pair up by its integer code, turning a numeric sec value into a
 * label.
 */
package cz.fenbetec.nixieclock.api.particle;

import java.util.Arrays;
import java.util.List;

public class WifiSecurityType
{
    /**
     * The codes are compared exactly in getType; if two entries shared a value, only the first in
     * getTypes could ever be found.
     */
    static final int ParticleSetupWifiSecurityTypeOpen = 0;
    static final int ParticleSetupWifiSecurityTypeWEP_PSK = 1;
    static final int ParticleSetupWifiSecurityTypeWEP_SHARED = 32769;
    static final int ParticleSetupWifiSecurityTypeWPA_TKIP_PSK = 2097154;
    static final int ParticleSetupWifiSecurityTypeWPA_AES_PSK = 2097156;
    static final int ParticleSetupWifiSecurityTypeWPA2_AES_PSK = 4194308;
    static final int ParticleSetupWifiSecurityTypeWPA2_TKIP_PSK = 4194306;
    static final int ParticleSetupWifiSecurityTypeWPA2_MIXED_PSK = 4194310;

    private String name;
    private int secType;

    public WifiSecurityType(String name, int secType)
    {
        this.name = name;
        this.secType = secType;
    }

    public String getName()
    {
        return name;
    }

    public int getSecType()
    {
        return secType;
    }

    /**
     * Builds a fresh fixed-size list on every call, in the order written here, so callers get a
     * stable order but cannot add or remove entries.
     */
    public static List<WifiSecurityType> getTypes()
    {
        return Arrays.asList(
                new WifiSecurityType("Open", ParticleSetupWifiSecurityTypeOpen),
                new WifiSecurityType("WEP-PSK", ParticleSetupWifiSecurityTypeWEP_PSK),
                new WifiSecurityType("WEP-Shared", ParticleSetupWifiSecurityTypeWEP_SHARED),
                new WifiSecurityType("WPA-TKIP", ParticleSetupWifiSecurityTypeWPA_TKIP_PSK),
                new WifiSecurityType("WPA-AES", ParticleSetupWifiSecurityTypeWPA_AES_PSK),
                new WifiSecurityType("WPA2-AES", ParticleSetupWifiSecurityTypeWPA2_AES_PSK),
                new WifiSecurityType("WPA2-TKIP", ParticleSetupWifiSecurityTypeWPA2_TKIP_PSK),
                new WifiSecurityType("WPA2-Mixed", ParticleSetupWifiSecurityTypeWPA2_MIXED_PSK));
    }

    public static WifiSecurityType getType(int securityType)
    {
        // A linear search by exact code: getType(4194308) returns the WPA2-AES entry, while a code
        // not listed, such as 3, returns null, so callers must handle null.
        return getTypes().stream().filter(type -> type.secType == securityType)
                .findFirst().orElse(null);
    }
}
