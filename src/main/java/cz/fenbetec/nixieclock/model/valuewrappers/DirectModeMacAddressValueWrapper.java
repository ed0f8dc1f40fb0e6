/*
 * A text wrapper that starts empty and reports two parameter names, one from getParameterName and
 * a second from getSecondParameterName.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class DirectModeMacAddressValueWrapper extends TextItemValueWrapper
{
	public static String getParameterName()
	{
		return "macaddr-1";
	}

	public static String getSecondParameterName()
	{
		return "macaddr-2";
	}

	public DirectModeMacAddressValueWrapper()
	{
		super(null, null);
	}
}
