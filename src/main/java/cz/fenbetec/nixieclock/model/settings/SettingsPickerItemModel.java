/*
 * A settings row model that offers a list of ItemValueWrapper options in a single-choice dialog
 * and writes the chosen option into a shared ObservableField. On a click it finds the list entry
 * whose rawValue equals the bound wrapper's rawValue, so the dialog opens with that entry checked.
 * A tap copies that entry's caption and rawValue into the bound wrapper. setItems swaps the option
 * list used by later clicks, and dismissAfterSelection decides whether a tap closes the dialog or
 * leaves it open until OK.
 */
package cz.fenbetec.nixieclock.model.settings;

import android.app.AlertDialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;
import cz.fenbetec.nixieclock.utils.AlertUtils;

import java.util.List;

public class SettingsPickerItemModel extends SettingsItemModelBase
{
	/**
	 * Options in display order; the index a dialog tap reports is used directly as an index into
	 * this list.
	 */
	private List<ItemValueWrapper> items;
	/**
	 * Held by reference and shared with the caller; a selection writes into the wrapper it holds
	 * and puts in a new one only while it holds null.
	 */
	public ObservableField<ItemValueWrapper> selectedItemBinding;
	/**
	 * Only the seven-argument constructor puts text here; with the other constructors it stays
	 * empty.
	 */
	public ObservableField<String> placeholder = new ObservableField<>();
	private boolean dismissAfterSelection = true;
	/**
	 * Defaults to true; the constructors that take an ObservableBoolean replace this instance with
	 * the caller's, so both sides share it.
	 */
	public ObservableBoolean isEditable = new ObservableBoolean(true);

	public SettingsPickerItemModel(String title, int iconResId, List<ItemValueWrapper> items, ObservableField<ItemValueWrapper> selectedItemBinding)
	{
		super(title, iconResId);
		this.items = items;
		this.selectedItemBinding = selectedItemBinding;
	}

	public SettingsPickerItemModel(String title, int iconResId, List<ItemValueWrapper> items, ObservableField<ItemValueWrapper> selectedItemBinding, ObservableBoolean isEditable)
	{
		super(title, iconResId);
		this.items = items;
		this.selectedItemBinding = selectedItemBinding;
		this.isEditable = isEditable;
	}

	public SettingsPickerItemModel(String title, int iconResId, List<ItemValueWrapper> items, ObservableField<ItemValueWrapper> selectedItemBinding, ObservableBoolean isEditable, String placeholder, ObservableBoolean isMandatory)
	{
		super(title, iconResId, isMandatory);
		this.items = items;
		this.selectedItemBinding = selectedItemBinding;
		this.isEditable = isEditable;
		this.placeholder.set(placeholder);
	}

	public SettingsPickerItemModel(ObservableField<String> title, List<ItemValueWrapper> items, ObservableField<ItemValueWrapper> selectedItemBinding)
	{
		super(title);
		this.items = items;
		this.selectedItemBinding = selectedItemBinding;
	}

	public SettingsPickerItemModel(String title, List<ItemValueWrapper> items, ObservableField<ItemValueWrapper> selectedItemBinding)
	{
		super(title);
		this.items = items;
		this.selectedItemBinding = selectedItemBinding;
	}

	/**
	 * Returns this, so it can be chained onto a constructor call.
	 */
	public SettingsPickerItemModel setDismissAfterSelection(boolean value)
	{
		this.dismissAfterSelection = value;

		return this;
	}

	public void setItems(List<ItemValueWrapper> value)
	{
		this.items = value;
	}

	public List<ItemValueWrapper> getItems()
	{
		return items;
	}

	@Override
	public int getCellResourceId()
	{
		return R.layout.cell_settings_picker;
	}

	/**
	 * The dialog is built from the main activity instance, and its OK button only closes it.
	 */
	public void onRowClick()
	{
		AlertDialog.Builder builder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
		builder.setTitle(title.get());
		builder.setPositiveButton(MainActivity.getInstance().localize(R.string.general_ok), (dialog, which) -> dialog.dismiss());

		ItemValueWrapper selectedItem = null;

		// Matching is by rawValue equality, not by object identity, so the bound wrapper need not
		// be one of the items; for example, bound rawValue "2" with item rawValues "1", "2", "3"
		// checks index 1.
		if (selectedItemBinding.get() != null)
		{
			selectedItem = items.stream().filter(w -> w.rawValue.get().equals(selectedItemBinding.get().rawValue.get())).findFirst().orElse(null);
		}

		// Captions are read once into an array here, and -1 opens the dialog with nothing checked
		// when no item matched or nothing is bound.
		builder.setSingleChoiceItems(items.stream().map(i -> i.caption.get()).toArray(String[]::new), selectedItem == null ? -1 : items.indexOf(selectedItem), (dialog, which) ->
		{
			// When false, the dialog stays open for further taps, each of which still updates the
			// binding at once.
			if (dismissAfterSelection)
			{
				dialog.dismiss();
			}

			// The item's fields are copied into the bound wrapper, so anything observing that
			// wrapper's fields is notified. rawValue is set last, so a wrapper that rebuilds its
			// caption from rawValue keeps its own caption. With no bound wrapper yet, a new one
			// holds the selection.
			if (selectedItemBinding.get() == null)
			{
				selectedItemBinding.set(new ItemValueWrapper(null, null));
			}
			selectedItemBinding.get().caption.set(items.get(which).caption.get());
			selectedItemBinding.get().rawValue.set(items.get(which).rawValue.get());
		});

		builder.show();
	}
}
