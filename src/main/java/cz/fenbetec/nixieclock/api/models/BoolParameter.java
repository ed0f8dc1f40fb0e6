/*
 * Holds an ok flag and a boolean value, both false until filled in.
 */
package cz.fenbetec.nixieclock.api.models;

public class BoolParameter {
    private boolean isOK = false;
    private boolean value = false;

    public boolean isOK() {
        return isOK;
    }

    public boolean isValue() {
        return value;
    }
}
