/*
 * A text wrapper, known by its parameter name, that is created with no value and no caption and
 * adds no behaviour of its own beyond TextItemValueWrapper.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class ConnectivityModelValueWrapper extends TextItemValueWrapper
{
	public static String getParameterName()
	{
		return "connectivitymode";
	}

	public ConnectivityModelValueWrapper()
	{
		super(null, null);
	}
}
