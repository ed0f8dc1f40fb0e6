/*
 * View model that owns a list of child view models, tracks which one is selected, and is shown
 * through the tabbed host layout. Each change of the selection copies that child's menu actions
 * onto this model, and passes its title to BindingUtils.setAndBind, as long as the
 * take...FromSelectedChild hooks return true. reloadData selects the first child when nothing is
 * selected yet and then reloads every child.
 */
package mvvm;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;

import java.util.ArrayList;

import mvvm.binding.BindingUtils;

public abstract class CompositeViewModelBase extends ViewModelBase {
	
	public ArrayList<ViewModelBase> childViewModels;
	public ObservableField<ViewModelBase> selectedViewModel;
	
	public CompositeViewModelBase(ViewModelBase parentViewModel) {
		super(parentViewModel);
		childViewModels = new ArrayList<>();
		selectedViewModel = new ObservableField<>();
		// The callback fires whenever the field is set to a different value, so a selection made
		// in reloadData or by the view updates both the menu and the title.
		selectedViewModel.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				updateMenuItemsFromSelectedViewModel();
				updateTitleFromSelectedViewModel();
			}
		});
	}
	
	@Override
	public void onAppearing() {
		super.onAppearing();
	}
	
	@Override
	public void onDisappearing() {
		super.onDisappearing();
	}
	
	@Override
	public void reloadData() {
		super.reloadData();
		// With no selection the list must hold at least one child, since get(0) on an empty list
		// throws IndexOutOfBoundsException. Setting the selection here runs the callback above
		// before the children reload.
		if (selectedViewModel.get() == null) {
			selectedViewModel.set(childViewModels.get(0));
		}
		for (ViewModelBase vm : childViewModels) {
			vm.reloadData();
		}
	}
	
	public void updateMenuItemsFromSelectedViewModel() {
		if (takeMenuActionsFromSelectedChild() && selectedViewModel.get() != null) {
			// clear followed by addAll copies the child's current entries. Later changes to the
			// child's list are not reflected until the selection changes again.
			menuActions.clear();
			menuActions.addAll(selectedViewModel.get().menuActions);
		}
	}
	
	public void updateTitleFromSelectedViewModel() {
		if (takeTitleFromSelectedChild()) {
			BindingUtils.setAndBind(selectedViewModel.get().title, title);
		}
	}
	
	protected void hideKeyboard() {
		// Uses the MainActivity instance rather than the stored context, and hides the keyboard
		// against the window's root view token.
		InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = MainActivity.getInstance().getWindow().getDecorView().getRootView();
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	@Override
	public int getViewId() {
		return R.layout.mvvm_tabbed_host;
	}
	
	public boolean hasTabbar() {
		return true;
	}
	
	protected boolean takeTitleFromSelectedChild() {
		return true;
	}
	
	protected boolean takeMenuActionsFromSelectedChild() {
		return true;
	}
}
