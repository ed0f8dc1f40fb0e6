/*
 * Holds a single int r, which getR returns and which defaults to 0.
 */
package cz.fenbetec.nixieclock.api.particle;

public class ConfigureApResponse
{
    private int r = 0;

    public int getR()
    {
        return r;
    }
}
