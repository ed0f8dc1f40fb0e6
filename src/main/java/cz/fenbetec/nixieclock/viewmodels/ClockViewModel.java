/*
 * Backs the clock tab and sets its title and icon. It mirrors appearing and disappearing into the
 * observable isVisible flag, so the bound page can tell whether the tab is currently shown.
 */
package cz.fenbetec.nixieclock.viewmodels;

import androidx.databinding.ObservableBoolean;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.ViewModelBase;

public class ClockViewModel extends NixieViewModelBase {
    public ObservableBoolean isVisible = new ObservableBoolean(false);

    public ClockViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        title.set(localize(R.string.clock_title));
        iconId.set(R.drawable.ic_watch);
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        isVisible.set(true);
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        isVisible.set(false);
    }

    public int getViewId() {
        return R.layout.page_clock;
    }
}
