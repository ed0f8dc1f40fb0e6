/*
 * A wrapper whose caption follows its rawValue. A callback gives each of the four listed values a
 * localized digit-transition label and shows any other non-empty value as its raw text. It starts
 * empty.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class DigitsTransitionValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "transition";
	}

	public DigitsTransitionValueWrapper()
	{
		super(null, null);

		// Runs on each rawValue change; null or empty values keep the previous caption. For
		// example, "2" gives the crossfade label and "9" gives "9".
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
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_digitstransition_normal));
							break;

						case "2":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_digitstransition_crossfade));
							break;

						case "3":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_digitstransition_slotmachine));
							break;

						case "4":
							caption.set(MainActivity.getInstance().localize(R.string.settings_display_digitstransition_modefour));
							break;

						// Unlisted values keep their raw text as the caption.
						default:
							caption.set(value);
							break;
					}
				}
			}
		});
	}
}
