/*
 * A settings row model for a switch cell, pairing a title, and optionally an icon, with an
 * ObservableBoolean that is kept as given, so the caller and the row share one instance.
 */
package cz.fenbetec.nixieclock.model.settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;

public class SettingsSwitchItemModel extends SettingsItemModelBase
{
	public ObservableBoolean value;

	public SettingsSwitchItemModel(String title, int iconResId, ObservableBoolean value)
	{
		super(title, iconResId);
		this.value = value;
	}

	public SettingsSwitchItemModel(String title, ObservableBoolean value)
	{
		super(title);
		this.value = value;
	}

	public SettingsSwitchItemModel(ObservableField<String> title, ObservableBoolean value)
	{
		super(title);
		this.value = value;
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_switch;
	}
}
