/*
 * Pairs r with idx, both set by the constructor; only r is readable, through getR.
 */
package cz.fenbetec.nixieclock.api.particle;

public class ConnectApResponse
{
    private int r = 0;
    private int idx = 0;

    public ConnectApResponse(int r, int idx)
    {
        this.r = r;
        this.idx = idx;
    }

    public int getR()
    {
        return r;
    }
}
