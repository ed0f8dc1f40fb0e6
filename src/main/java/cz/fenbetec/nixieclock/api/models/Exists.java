/*
 * Reports whether something was found; found stays false unless it is set.
 */
package cz.fenbetec.nixieclock.api.models;

public class Exists
{
    private boolean found = false;

    public boolean isFound()
    {
        return found;
    }
}
