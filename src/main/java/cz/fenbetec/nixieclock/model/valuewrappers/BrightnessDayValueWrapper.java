/*
 * A wrapper for a brightness parameter whose caption follows its rawValue. A callback on rawValue
 * sets the caption to a localized label for each of the six listed values and to the raw text for
 * any other value. BrightnessNightValueWrapper inherits this same mapping.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class BrightnessDayValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "brightnessday";
	}

	public BrightnessDayValueWrapper()
	{
		super(null, null);

		// Runs on every rawValue change; a null or empty value leaves the caption as it was. For
		// example, "126" gives the medium label, while "100" gives the caption "100".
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
						case "1":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_off));
							break;

						case "6":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_verylow));
							break;

						case "71":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_low));
							break;

						case "126":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_medium));
							break;

						case "201":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_high));
							break;

						case "256":
							caption.set(MainActivity.getInstance().localize(R.string.settings_nightmode_brightness_full));
							break;

						// Unlisted values are shown as their raw text, so the caption is never
						// left stale after a non-empty change.
						default:
							caption.set(value);
							break;
					}
				}
			}
		});
	}
}
