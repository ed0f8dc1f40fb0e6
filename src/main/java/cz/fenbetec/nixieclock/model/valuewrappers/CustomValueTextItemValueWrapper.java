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
		// Runs 1000 ms later on the UI thread.
		Dispatcher.runOnUIthread(() ->
		{
			// Returns early when rawValue already holds this text, so no duplicate change is
			// raised.
			if (currentValue.equals(rawValue.get()))
			{
				return;
			}

			if (currentValue == null || !currentValue.equals(customValueBinding.get()))
			{
				checkValue();
			}
			else
			{
				// rawValue observers see the custom value only at this point, not on each edit.
				rawValue.set(currentValue);
			}
		}, 1000L);
	}
}
