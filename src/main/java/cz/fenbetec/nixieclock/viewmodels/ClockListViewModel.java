/*
 * Shows the logged-in user's clocks. loadData fetches the device list, rebuilds dataSource as
 * ClockModel items, then requests each clock's online state through refreshModels, which a
 * heartbeat also repeats between onResume and onPause. Selecting a clock opens its settings only
 * when it is online. The add-clock flow chains three pages, each pushed from the previous page's
 * completion callback, and a menu action opens user settings.
 */
package cz.fenbetec.nixieclock.viewmodels;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.models.BoolParameter;
import cz.fenbetec.nixieclock.api.models.Clock;
import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.utils.ExtendedObservableArrayList;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockSetupViewModel;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;
import cz.fenbetec.nixieclock.viewmodels.settings.UserSettingsViewModel;

import java.util.List;
import java.util.stream.Collectors;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mvvm.Dispatcher;
import mvvm.MenuAction;
import mvvm.ViewModelBase;

public class ClockListViewModel extends NixieViewModelBase {

    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ExtendedObservableArrayList<ClockModel> dataSource = new ExtendedObservableArrayList<>();
    /**
     * Each cell binds its ClockModel and also receives this view model as an extra variable, so
     * the cell layout can reach its methods.
     */
    public final ItemBinding<ClockModel> onDataSourceBind = ItemBinding.<ClockModel>of(BR.clockModel, R.layout.cell_clock).bindExtra(BR.clockListViewModel, this);
    private boolean heartbeatRunning = false;
    // Posted and removed as one runnable, so a stop reaches the pending beat
    private final Runnable heartbeat = this::doHeartbeat;

    public ClockListViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        menuActions.add(new MenuAction(R.drawable.ic_settings, localize(R.string.usersettings_personal_header), (action) -> {
            userSettingsAction();
        }));
    }

    public void itemSelected(ClockModel model) {
        // Offline clocks (status false) are ignored, so a tap does nothing until a refresh reports
        // the clock online.
        if (model.status.get()) {
            getPresenter().push(new ClockSettingsViewModel(this, model));
        }
    }

    public void onRefresh() {
        // Setting isRefreshing first keeps the bound refresh indicator on, and both handlers in
        // loadData clear it.
        isRefreshing.set(true);
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopHeartbeat();
    }

    @Override
    public void onResume() {
        super.onResume();
        startHeartbeat();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        loadData();
    }

    public void addClock(View ignoredView) {
        // The pages are created lazily: the Wi-Fi page is pushed only when the service-mode page
        // calls back, and the setup page only when the Wi-Fi page hands over an ssid.
        ClockServiceModeSetupViewModel provisionVM = new ClockServiceModeSetupViewModel(this, () -> {
            WifiSettingsViewModel wifiVM = new WifiSettingsViewModel(this, ssid -> {
                ClockSetupViewModel setupVM = new ClockSetupViewModel(this, ssid);
                getPresenter().push(setupVM);
            });
            getPresenter().push(wifiVM);
        });
        getPresenter().push(provisionVM);
    }

    public void directMode(View ignoredView) {
        directModeFlow();
    }

    private void userSettingsAction() {
        UserSettingsViewModel userSettingsVM = new UserSettingsViewModel(this);
        getPresenter().push(userSettingsVM);
    }

    private void loadData() {
        apiCall(completion ->
                        ApiManager.getInstance().getDevices(completion),
                response -> {
                    // replaceAll swaps in the whole new list in one call, and online statuses are
                    // then requested for the new models.
                    dataSource.replaceAll(((List<Clock>) response.getData()).stream().map(ClockModel::new).collect(Collectors.toList()));
                    refreshModels();
                    isRefreshing.set(false);
                }, () -> isRefreshing.set(false), true, localize(R.string.loading_default));
    }

    private void refreshModels() {
        for (ClockModel item : dataSource) {
            String id = item.getClock().getId();
            // Clocks with a null or empty id are skipped. Each remaining clock gets its own
            // request, so n clocks cost n calls per refresh.
            if (!TextUtils.isEmpty(id)) {
                apiCall(completion ->
                                ApiManager.getInstance().getDevicesOnline(id, completion),
                        response ->
                                item.status.set(((BoolParameter) response.getData()).isValue()), null, true, localize(R.string.loading_default));
            }
        }
    }

    private void startHeartbeat() {
        // The flag keeps repeated onResume calls from starting a second beat chain. The first beat
        // runs immediately rather than after the delay.
        if (!heartbeatRunning) {
            heartbeatRunning = true;
            doHeartbeat();
        }
    }

    // Refreshes the online status of the clocks every 10 seconds while running.
    private void doHeartbeat() {
        // Checking the flag again lets a beat that runs after stopHeartbeat end without scheduling
        // another.
        if (heartbeatRunning) {
            refreshModels();
            Dispatcher.runOnUIthread(heartbeat, 10000L);
        }
    }

    private void stopHeartbeat() {
        Dispatcher.removeOnUIthread(heartbeat);
        heartbeatRunning = false;
    }

    public int getViewId() {
        return R.layout.page_clock_list;
    }
}
