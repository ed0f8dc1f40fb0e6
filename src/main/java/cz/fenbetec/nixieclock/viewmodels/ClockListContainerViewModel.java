/*
 * Switches the clock-list tab between the logged-in list and the anonymous page by watching
 * UserDataModel's isLogged flag. Each change shows one child and hides the other, copies that
 * child's menu actions into this view model's own list, and asks a composite parent to refresh its
 * menu. The constructor also runs the switch once, so the starting state is applied before any
 * change arrives.
 */
package cz.fenbetec.nixieclock.viewmodels;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.UserDataModel;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class ClockListContainerViewModel extends NixieViewModelBase {

    public final ClockListViewModel clockListViewModel = new ClockListViewModel(this);
    public final ClockListAnonymousViewModel clockListAnonymousViewModel = new ClockListAnonymousViewModel(this);

    public ClockListContainerViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        title.set(localize(R.string.clocklist_title));
        iconId.set(R.drawable.ic_list);
        // The listener rereads isLogged from the singleton rather than using the sender, so both
        // this path and the constructor call isLoggedChanged with the current value.
        UserDataModel.getInstance().isLogged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                isLoggedChanged(UserDataModel.getInstance().isLogged.get());
            }
        });
        isLoggedChanged(UserDataModel.getInstance().isLogged.get());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded only to the logged-in list, which owns the status
        // heartbeat, and resume only while a user is logged in.
        clockListViewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserDataModel.getInstance().isLogged.get()) {
            clockListViewModel.onResume();
        }
    }

    private void isLoggedChanged(boolean isLogged) {
        // Clearing first leaves only the active child's actions. Without it, switching back and
        // forth would pile up duplicate menu entries.
        menuActions.clear();
        if (isLogged) {
            clockListViewModel.onAppearing();
            // Resuming here starts the list's status heartbeat on login, and the logged-out branch
            // pauses the list so the heartbeat stops.
            clockListViewModel.onResume();
            clockListAnonymousViewModel.onDisappearing();
            menuActions.addAll(clockListViewModel.menuActions);
        } else {
            clockListViewModel.onDisappearing();
            clockListViewModel.onPause();
            clockListAnonymousViewModel.onAppearing();
            menuActions.addAll(clockListAnonymousViewModel.menuActions);
        }
        // Only a composite parent rebuilds its menu from the selected child, so other parents are
        // left alone.
        if (getParentViewModel() instanceof CompositeViewModelBase) {
            ((CompositeViewModelBase) getParentViewModel()).updateMenuItemsFromSelectedViewModel();
        }
    }

    public int getViewId() {
        return R.layout.page_clock_list_container;
    }
}
