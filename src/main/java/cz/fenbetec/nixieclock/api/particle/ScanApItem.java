/*
 * Describes one scanned access point through read-only accessors.
 */
package cz.fenbetec.nixieclock.api.particle;

public class ScanApItem
{

    private String ssid;
    private int rssi;     // signal strength
    private int sec;      // security type
    private int ch;       // channel
    private int mdr;      // bitrate

    public String getSsid()
    {
        return ssid;
    }

    public int getRssi()
    {
        return rssi;
    }

    public int getSec()
    {
        return sec;
    }

    public int getCh()
    {
        return ch;
    }

    public int getMdr()
    {
        return mdr;
    }

    /**
     * Appends the unit to the raw rssi, so -67 becomes "-67 dBm".
     */
    public String getRssiFormatted()
    {
        return String.format("%d dBm", rssi);
    }

}
