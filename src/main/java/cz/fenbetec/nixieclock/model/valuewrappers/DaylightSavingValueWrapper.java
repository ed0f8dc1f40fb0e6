/*
 * A wrapper whose caption follows its rawValue through a callback that maps three listed values to
 * the general off, on and automatic labels and shows any other non-empty value verbatim.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

public class DaylightSavingValueWrapper extends ItemValueWrapper
{
	public static String getParameterName()
	{
		return "dst";
	}

	public DaylightSavingValueWrapper()
	{
		super(null, null);

		// Null or empty values leave the caption unchanged. For example, "2" gives the on label
		// and "0" gives "0".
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
							caption.set(MainActivity.getInstance().localize(R.string.general_off));
							break;

						case "2":
							caption.set(MainActivity.getInstance().localize(R.string.general_on));
							break;

						case "3":
							caption.set(MainActivity.getInstance().localize(R.string.general_automatic));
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
