/*
 * Exposes an idx value through getIdx; the no-argument constructor leaves it at 0.
 */
package cz.fenbetec.nixieclock.api.particle;

public class ConnectApRequest
{
    private int idx = 0;

    public int getIdx()
    {
        return idx;
    }

    public ConnectApRequest()
    {

    }
}
