/*
 * Wraps the list of scanned access points; getScans returns null if none were set.
 */
package cz.fenbetec.nixieclock.api.particle;

import java.util.List;

public class ScanAp
{
    private List<ScanApItem> scans;

    public List<ScanApItem> getScans()
    {
        return scans;
    }
}
