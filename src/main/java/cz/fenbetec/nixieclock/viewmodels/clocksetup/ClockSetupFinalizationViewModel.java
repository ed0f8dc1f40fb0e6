/*
 * Polls the backend after Wi-Fi setup, first until the device is claimed for the given product and
 * then until it reports being online, updating bindable flags and a status text. Each check is
 * silent and schedules itself again 2000 ms later when it fails. Checks run only while the page is
 * shown, and each appearance starts the chain again from the claim step.
 */
package cz.fenbetec.nixieclock.viewmodels.clocksetup;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.models.BoolParameter;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class ClockSetupFinalizationViewModel extends NixieViewModelBase {

    public final ObservableBoolean online = new ObservableBoolean();

    public final ObservableBoolean claimed = new ObservableBoolean();

    public final ObservableField<String> statusText = new ObservableField<>();

    private String productId;

    private String deviceId;

    /**
     * Set in onAppearing and cleared in onDisappearing. Every poll step tests it first, so retries
     * that are still pending stop once the page is gone.
     */
    private boolean isShown;

    public ClockSetupFinalizationViewModel(ViewModelBase controller, String productId, String deviceId) {
        super(controller);
        this.productId = productId;
        this.deviceId = deviceId;
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        isShown = true;
        checkClaimed();
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        isShown = false;
    }

    public void continueAction(View view) {
        getPresenter().pop();
    }

    /**
     * Claiming comes first, and only a successful claim moves on to checkOnline, so online is
     * never set before claimed.
     */
    private void checkClaimed(){
        if(!isShown){
            return;
        }
        statusText.set(localize(R.string.clock_claiming_status_claiming));
        apiCall(
                completion -> ApiManager.getInstance().claimDevice(deviceId, productId, completion),
                responseDetail -> {
                    // A reply that passes the base 200 check but fails isOk is retried after 2000
                    // ms, the same as a failed request going through onFail.
                    if(responseDetail.isOk()){
                        claimed.set(true);
                        checkOnline();
                    }
                    else {
                        Dispatcher.runOnUIthread(() -> {
                            checkClaimed();
                        }, 2000);
                    }
                }, () -> {
                    Dispatcher.runOnUIthread(() -> {
                        checkClaimed();
                    }, 2000);
                }, true, localize(R.string.loading_default));
    }

    private void checkOnline(){
        if(!isShown){
            return;
        }
        statusText.set(localize(R.string.clock_claiming_status_claiming));
        apiCall(
                completion -> ApiManager.getInstance().getDevicesOnline(deviceId, completion),
                responseDetail -> {
                    // Because the call is silent with an onFail handler, only 200 replies reach
                    // here. The data is read as a BoolParameter, and false polls again in 2000 ms.
                    if(((BoolParameter) responseDetail.getData()).isValue()) {
                        online.set(true);
                    }
                    else {
                        Dispatcher.runOnUIthread(() -> {
                            checkOnline();
                        }, 2000);
                    }
                }, () -> {
                    Dispatcher.runOnUIthread(() -> {
                        checkOnline();
                    }, 2000);
                }, true, localize(R.string.loading_default));
    }

    @Override
    public int getViewId() {
        return R.layout.page_clock_setup_finalization;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
