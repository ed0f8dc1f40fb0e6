/*
 * A settings row model for the text cell that shows a title beside a shared text field, with an
 * optional text colour binding and an optional action that a row click runs. Every constructor
 * keeps the text ObservableField by reference, so the caller and the row share it.
 */
package cz.fenbetec.nixieclock.model.settings;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;

public class SettingsTextItemModel extends SettingsItemModelBase
{
	public ObservableField<String> text;
	/**
	 * Always holds a field, but its content stays null unless a constructor with an action was
	 * used, and then a click does nothing.
	 */
	public ObservableField<Runnable> detailAction = new ObservableField<>();
	/**
	 * Null unless the five-argument constructor was used.
	 */
	public ObservableField<Integer> textColorBinding;

	public SettingsTextItemModel(String title, int iconResId, ObservableField<String> text)
	{
		super(title, iconResId);
		this.text = text;
	}

	public SettingsTextItemModel(String title, int iconResId, ObservableField<String> text, Runnable detailAction)
	{
		super(title, iconResId);
		this.text = text;
		this.detailAction.set(detailAction);
	}

	public SettingsTextItemModel(String title, int iconResId, ObservableField<String> text, Runnable detailAction, ObservableField<Integer> textColor)
	{
		super(title, iconResId);
		this.text = text;
		this.detailAction.set(detailAction);
		this.textColorBinding = textColor;
	}

	public SettingsTextItemModel(String title, ObservableField<String> text)
	{
		super(title);
		this.text = text;
	}

	public SettingsTextItemModel(ObservableField<String> title, ObservableField<String> text)
	{
		super(title);
		this.text = text;
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_text;
	}

	public void onRowClick()
	{
		if (detailAction.get() != null)
		{
			detailAction.get().run();
		}
	}
}
