/*
 * Waits for the phone to join the clock's Wi-Fi, and offers a shortcut to the system Wi-Fi picker
 * and a location-permission request. Each appearance starts a poll that refreshes the current SSID
 * and the permission state about once a second. When the SSID is a nixie network, the poll asks
 * the device for its product id. A 200 reply closes the page and passes the id to the completion.
 * Disappearing removes the pending poll.
 */
package cz.fenbetec.nixieclock.viewmodels.clocksetup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.models.ClockSettingsParameter;
import cz.fenbetec.nixieclock.utils.WifiHelper;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import java.util.function.Consumer;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class WifiSettingsViewModel extends NixieViewModelBase {

    public final ObservableField<String> wifiName = new ObservableField<>();

    /**
     * Refreshed by every poll from checkSelfPermission, so it follows a grant made while the page
     * is open.
     */
    public final ObservableField<Boolean> hasLocationPermission = new ObservableField<>();

    private Consumer<String> completion;

    // Posted and removed as one runnable, so closing the page ends the polling
    private final Runnable poll = this::updateWifiName;

    public WifiSettingsViewModel(ViewModelBase controller, Consumer<String> completion) {
        super(controller);
        this.completion = completion;
    }

    public void requestLocationPermissionAction(View view) {
        requestLocationPermission();
    }

    public void openWifiSettings(View view){
        try {
            // Any failure to start the picker, for example when no activity handles the intent, is
            // only logged.
            MainActivity.getInstance().startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAppearing() {
        super.onAppearing();
        // Asked on every appearance, whatever the current grant is.
        requestLocationPermission();
        updateWifiName();
    }

    @Override
    public void onDisappearing() {
        super.onDisappearing();
        // Polling starts again when the page appears again
        Dispatcher.removeOnUIthread(poll);
    }

    public void closeAction(View view) {
        getPresenter().pop();
    }

    /**
     * One poll step. While the page is shown, every path either schedules poll again 1000 ms later
     * or, on a 200 reply, closes the page.
     */
    private void updateWifiName(){
        wifiName.set(WifiHelper.getCurrentSsid(context));
        hasLocationPermission.set(MainActivity.getInstance().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

        if(WifiHelper.isNixieWifi(wifiName.get())){
            // Silent: a missing or non-200 reply is read again at the next poll, while the page is
            // shown; a reply that comes after the page has closed is dropped.
            apiCall(completion -> ApiManager.getInstance().getDeviceParameter(null, "productid", completion),
                    response -> {
                        if(!isShown()) {
                            return;
                        }
                        if(response != null && response.getStatus() == 200) {
                            // Pop first, then hand on the product id, so the page the completion
                            // pushes takes this page's place.
                            getPresenter().pop();
                            completion.accept(((ClockSettingsParameter) response.getData()).getValue());
                        }
                        else {
                            Dispatcher.runOnUIthread(poll, 1000);
                        }
                    }, () -> {
                        if(isShown()) {
                            Dispatcher.runOnUIthread(poll, 1000);
                        }
                    }, true, null);
        }
        else {
            Dispatcher.runOnUIthread(poll, 1000);
        }
    }

    private void requestLocationPermission(){
        // 101 is the request code. The result is not read here; the next poll picks it up through
        // hasLocationPermission.
        MainActivity.getInstance().requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
    }

    @Override
    public int getViewId() {
        return R.layout.page_wifi_settings;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
