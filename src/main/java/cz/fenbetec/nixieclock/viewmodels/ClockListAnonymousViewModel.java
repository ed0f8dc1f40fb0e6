/*
 * Backs the page shown when no user is logged in. The login button pushes a LoginViewModel onto
 * the presenter, and the direct-mode button starts the base class's directModeFlow, the same flow
 * the logged-in list uses.
 */
package cz.fenbetec.nixieclock.viewmodels;

import android.view.View;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.ViewModelBase;

public class ClockListAnonymousViewModel extends NixieViewModelBase {

    public ClockListAnonymousViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
    }

    public void loginAction(View ignoredView) {
        getPresenter().push(new LoginViewModel(this));
    }

    public void directMode(View ignoredView) {
        directModeFlow();
    }

    public String getClockImageURL() {
        return "https://www.clockmaker.example/wp-content/uploads/2018/04/apphomeimage.jpg";
    }

    public int getViewId() {
        return R.layout.page_clock_list_anonymous;
    }
}
