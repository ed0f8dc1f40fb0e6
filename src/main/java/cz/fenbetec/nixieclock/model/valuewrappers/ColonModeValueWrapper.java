/*
 * A wrapper whose caption tracks its rawValue. A callback maps three listed values to localized
 * colon-mode labels (off, solid and fading) and shows any other value as its raw text. It starts
 * empty.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class ColonModeValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "colonmode";
	}

	public ColonModeValueWrapper()
	{
		super(null, null);

		// Re-runs on each change; null or empty values leave the caption untouched. For example,
		// "3" gives the fading label and "7" gives "7".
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
							caption.set(MainActivity.getInstance().localize(R.string.settings_colonmode_off));
							break;

						case "2":
							caption.set(MainActivity.getInstance().localize(R.string.settings_colonmode_solid));
							break;

						case "3":
							caption.set(MainActivity.getInstance().localize(R.string.settings_colonmode_fading));
							break;

						default:
							caption.set(value);
							break;
					}
				}
			}
		});
	}
}
