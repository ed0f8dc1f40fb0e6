/*
 * A text wrapper that starts out holding the given device id and overrides isLocalValue to return
 * true.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

public class DeviceIdValueWrapper extends TextItemValueWrapper
{
	public static String getParameterName()
	{
		return "deviceid";
	}

	@Override
	public boolean isLocalValue()
	{
		return true;
	}

	public DeviceIdValueWrapper(String deviceId)
	{
		super(deviceId, null);
	}
}
