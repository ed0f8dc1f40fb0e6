/*
 * Configures the clock's Wi-Fi through ApiManager's device calls. On each appearance it reads the
 * device id, then the public key, then the list of networks the device scanned. Tapping a scan
 * item, or choosing a channel and security type by hand, fills the bindable fields. Continue sends
 * the credentials with the key, asks the device to connect, and on success swaps this page for the
 * finalization page that polls for claiming.
 */
package cz.fenbetec.nixieclock.viewmodels.clocksetup;

import android.app.AlertDialog;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.particle.PublicKey;
import cz.fenbetec.nixieclock.api.particle.ScanApItem;
import cz.fenbetec.nixieclock.api.particle.WifiSecurityType;
import cz.fenbetec.nixieclock.utils.AlertUtils;
import cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.ViewModelBase;

public class ClockSetupViewModel extends NixieViewModelBase {

    public final ObservableBoolean advancedMode = new ObservableBoolean(false);

    public final ObservableField<String> deviceId = new ObservableField<>();

    public final ExtendedObservableArrayList<ScanApItem> dataSource = new ExtendedObservableArrayList<>();

    /**
     * Each cell gets its ScanApItem as scanItem and this view model as viewModel, so cell_wifi can
     * reach this view model's actions.
     */
    public final ItemBinding<ScanApItem> onDataSourceBind = ItemBinding.<ScanApItem>of(BR.scanItem, R.layout.cell_wifi).bindExtra(BR.viewModel, this);

    public final ObservableField<ScanApItem> selectedScanAP = new ObservableField<>();

    public final ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<String> passcode = new ObservableField<>();
    public final ObservableField<WifiSecurityType> selectedSecurityType = new ObservableField<>();
    public final ObservableField<Integer> selectedChannel = new ObservableField<>();

    /**
     * Fetched in loadWifiList and reset to null at its start. continueAction sends nothing while
     * it is null.
     */
    private PublicKey publicKey;

    private String productId;

    public ClockSetupViewModel(ViewModelBase controller, String productId) {
        super(controller);
        this.productId = productId;
    }

    public void toggleModeAction(View view) {
        advancedMode.set(!advancedMode.get());
    }

    /**
     * Copies the item's SSID and channel into the editable fields, and maps its security code
     * through WifiSecurityType.getType.
     */
    public void itemSelected(ScanApItem item) {
        selectedScanAP.set(item);
        wifiName.set(item.getSsid());
        selectedSecurityType.set(WifiSecurityType.getType(item.getSec()));
        selectedChannel.set(item.getCh());
    }

    public void refreshAction(View view) {
        loadWifiList();
    }

    public void continueAction(View view) {
        // Channel and security type must be set, either from a scan item or from the pickers. The
        // wifi name and passcode are not checked.
        if (selectedChannel.get() == null || selectedSecurityType.get() == null) {
            return;
        }
        if(publicKey == null){
            return;
        }

        // Two chained device calls: configure with the key value and the security type's code,
        // then connect. A null reply or a nonzero r at either step just stops, with no message
        // shown.
        ApiManager.getInstance().postParticleConfigureAp(wifiName.get(),
                passcode.get(),
                selectedChannel.get(),
                publicKey.getKey(),
                selectedSecurityType.get().getSecType(),
                configureApResponse -> {
                    if(configureApResponse != null && configureApResponse.getR() == 0){
                        ApiManager.getInstance().postParticleConnectAp(connectApResponse -> {
                            if(connectApResponse != null && connectApResponse.getR() == 0){
                                // The pop comes before the push, so the finalization page replaces
                                // this one. deviceId is the value read in loadWifiList.
                                getPresenter().pop();
                                getPresenter().push(new ClockSetupFinalizationViewModel(this, productId, deviceId.get()));
                            }
                        });
                    }
                });
    }

    public void selectChannelAction(View view) {
        AlertDialog.Builder dialogBuilder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        dialogBuilder.setTitle(title.get());
        dialogBuilder.setPositiveButton(localize(R.string.general_ok), (dialog, which) -> {
            dialog.dismiss();
        });
        // The channels are fixed. The row index maps to channels[which], so the first row sets
        // channel 1 and the last row sets channel 15.
        int[] channels = new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
        dialogBuilder.setSingleChoiceItems(Arrays.stream(channels).mapToObj(Integer::toString)
                .toArray(String[]::new), -1, (dialog, which) -> {
            dialog.dismiss();
            selectedChannel.set(channels[which]);
        });
        dialogBuilder.show();
    }

    public void selectSecurityTypeAction(View view) {
        AlertDialog.Builder dialogBuilder = AlertUtils.getDialogBuilder(MainActivity.getInstance());
        dialogBuilder.setTitle(title.get());
        dialogBuilder.setPositiveButton(localize(R.string.general_ok), (dialog, which) -> {
            dialog.dismiss();
        });
        // The rows follow the order of getTypes(), and the same list is indexed by which. Both
        // calls must therefore return the types in the same order.
        dialogBuilder.setSingleChoiceItems(WifiSecurityType.getTypes().stream().map(WifiSecurityType::getName)
                .toArray(String[]::new), -1, (dialog, which) -> {
            dialog.dismiss();
            selectedSecurityType.set(WifiSecurityType.getTypes().get(which));
        });
        dialogBuilder.show();
    }

    @Override
    public void onAppearing() {
        super.onAppearing();

        loadWifiList();
    }
    
    /**
     * The steps run strictly in sequence. A null at any step ends the chain, which leaves the list
     * empty. If the key failed, publicKey stays null and continue does nothing.
     */
    private void loadWifiList(){
        dataSource.clear();
        publicKey = null;
        ApiManager.getInstance().getParticleDeviceId(particleDevice -> {
            if(particleDevice != null) {
                deviceId.set(particleDevice.getDeviceId());

                // The lambda parameter shadows the field, which is why the assignment below uses
                // this.publicKey.
                ApiManager.getInstance().getParticlePublicKey(publicKey -> {
                    if(publicKey != null){
                        this.publicKey = publicKey;
                        ApiManager.getInstance().getParticleScanAp(scanAp -> {
                            if(scanAp != null) {
                                dataSource.replaceAll(scanAp.getScans());
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public int getViewId() {
        return R.layout.page_clock_setup;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
