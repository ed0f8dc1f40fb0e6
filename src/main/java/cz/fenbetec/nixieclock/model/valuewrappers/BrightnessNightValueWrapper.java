/*
 * Reuses the day brightness caption mapping unchanged and reports a different parameter name.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

public class BrightnessNightValueWrapper extends BrightnessDayValueWrapper
{
	/**
	 * Static, so this hides the day version instead of overriding it, and the class named at the
	 * call decides which name is returned.
	 */
	public static String getParameterName()
	{
		return "brightnessnight";
	}

	public BrightnessNightValueWrapper()
	{
		super();
	}
}
