/*
 * Instruction page that directModeFlow pushes when the phone is not on the clock's Wi-Fi. Its
 * continue action closes the page and then passes control back through the stored completion.
 */
package cz.fenbetec.nixieclock.viewmodels.clocksetup;

import android.view.View;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.ViewModelBase;

public class ClockServiceModeSetupViewModel extends NixieViewModelBase {

    private Runnable completion;

    public ClockServiceModeSetupViewModel(ViewModelBase controller, Runnable completion) {
        super(controller);
        this.completion = completion;
    }

    public void continueAction(View view) {
        // Pop before running the completion, so the page that the completion pushes takes this
        // page's place instead of sitting above it.
        closeAction(view);
        completion.run();
    }

    public void closeAction(View view) {
        getPresenter().pop();
    }

    @Override
    public int getViewId() {
        return R.layout.page_clock_servicemode_setup;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
