package cz.fenbetec.nixieclock.model.valuewrappers;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.model.valuewrappers.base.TextItemValueWrapper;

import mvvm.Dispatcher;

/**
 * Editable text wrapper. Edits land in customValueBinding and reach rawValue only through
 * checkValue.
 */
public class CustomValueTextItemValueWrapper extends TextItemValueWrapper
{
	public final ObservableField<String> customValueBinding = new ObservableField<>();
	private String currentValue = null;

	public static String getParameterName()
	{
		return "customdata";
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	public CustomValueTextItemValueWrapper()
	{
		super(null, null);

		this.customValueBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
		{
			@Override
			public void onPropertyChanged(Observable observable, int i)
			{
				// Every change records the latest text and schedules its own check.
				currentValue = customValueBinding.get();

				checkValue();
			}
		});
	}

	// Waits until the custom value has stayed unchanged for a second before applying it
	private void checkValue()
	{
		// The text this check waits on, applied only if it is still the text a second later.
		String value = currentValue;
		// Runs 1000 ms later on the UI thread.
		Dispatcher.runOnUIthread(() ->
		{
			// Returns early when the text was cleared, or when rawValue already holds this text,
			// so no duplicate change is raised.
			if (value == null || value.equals(rawValue.get()))
			{
				return;
			}

			if (!value.equals(customValueBinding.get()))
			{
				checkValue();
			}
			else
			{
				// rawValue observers see the custom value only at this point, not on each edit.
				rawValue.set(value);
			}
		}, 1000L);
	}
}
