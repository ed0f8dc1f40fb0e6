/*
 * A wrapper whose caption follows its rawValue. A callback maps four listed values to localized
 * captions, one of them the general off label, and shows any other non-empty value as its raw
 * text. It starts with no value and no caption.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class CleaningIntervalValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "slotmachineperiod";
	}

	public CleaningIntervalValueWrapper()
	{
		super(null, null);

		// Fires on each rawValue change and ignores null or empty values, which keep the previous
		// caption. For example, "10" gives the ten-interval label, and "5" gives "5".
		this.rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
		{
			@Override
			public void onPropertyChanged(Observable observable, int i)
			{
				String value = rawValue.get();

				if (!TextUtils.isEmpty(value))
				{
					switch (value)
					{
						case "99":
							caption.set(MainActivity.getInstance().localize(R.string.general_off));
							break;

						case "1":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_cleaninginterval_1));
							break;

						case "10":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_cleaninginterval_10));
							break;

						case "30":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_cleaninginterval_30));
							break;

						// Any unlisted value appears verbatim.
						default:
							caption.set(value);
							break;
					}
				}
			}
		});
	}
}
