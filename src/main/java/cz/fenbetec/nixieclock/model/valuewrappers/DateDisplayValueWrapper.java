/*
 * A wrapper whose caption follows its rawValue. A callback gives each of the five listed values
 * its own localized date-display label and shows any other non-empty value as its raw text. It
 * starts with no value.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class DateDisplayValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "datedisplay";
	}

	public DateDisplayValueWrapper()
	{
		super(null, null);

		// Fires on every rawValue change; null or empty values keep the earlier caption. For
		// example, "4" gives the fourth date-display label, and "6" gives "6".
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
							caption.set(MainActivity.getInstance().localize(R.string.settings_datetime_datedisplay_1));
							break;

						case "2":
							caption.set(MainActivity.getInstance().localize(R.string.settings_datetime_datedisplay_2));
							break;

						case "3":
							caption.set(MainActivity.getInstance().localize(R.string.settings_datetime_datedisplay_3));
							break;

						case "4":
							caption.set(MainActivity.getInstance().localize(R.string.settings_datetime_datedisplay_4));
							break;

						case "5":
							caption.set(MainActivity.getInstance().localize(R.string.settings_datetime_datedisplay_5));
							break;

						// Unlisted values fall through to their raw text.
						default:
							caption.set(value);
							break;
					}
				}
			}
		});
	}
}
