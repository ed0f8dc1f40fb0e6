/*
 * Root tab container with three children: the clock, the clock list and the FAQ web page. A
 * listener on selectedViewModel sends onAppearing to the newly selected child and onDisappearing
 * to every other child. onResume re-shows only the selected child, onPause hides all of them, and
 * the title stays the app name instead of following the tab.
 */
package cz.fenbetec.nixieclock.viewmodels;

import androidx.databinding.Observable;

import cz.fenbetec.nixieclock.R;

import mvvm.CompositeViewModelBase;
import mvvm.ViewModelBase;

public class MainViewModel extends CompositeViewModelBase {

    public MainViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        title.set(localize(R.string.app_name));
        childViewModels.add(new ClockViewModel(this));
        childViewModels.add(new ClockListContainerViewModel(this));
        childViewModels.add(new WebViewModel(this));
        selectedViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                for (ViewModelBase vm : childViewModels) {
                    if (vm == selectedViewModel.get()) {
                        vm.onAppearing();
                    } else {
                        vm.onDisappearing();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A child must already be selected here, because get() is dereferenced directly.
        selectedViewModel.get().onAppearing();
    }

    @Override
    public void onPause() {
        super.onPause();
        childViewModels.forEach(ViewModelBase::onDisappearing);
    }

    @Override
    protected boolean takeTitleFromSelectedChild() {
        return false;
    }
}
