package cz.fenbetec.nixieclock.viewmodels.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.AuthDataResponse;
import cz.fenbetec.nixieclock.api.Response;
import cz.fenbetec.nixieclock.managers.PersistenceManager;
import cz.fenbetec.nixieclock.managers.UserData;
import cz.fenbetec.nixieclock.model.ClockModel;
import cz.fenbetec.nixieclock.utils.AlertUtils;
import cz.fenbetec.nixieclock.utils.WifiHelper;
import cz.fenbetec.nixieclock.viewmodels.LoginViewModel;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.ClockServiceModeSetupViewModel;
import cz.fenbetec.nixieclock.viewmodels.clocksetup.WifiSettingsViewModel;
import cz.fenbetec.nixieclock.viewmodels.settings.ClockSettingsViewModel;

import java.util.function.Consumer;

import mvvm.ViewModelBase;

/**
 * Base view model to share basic utilities and methods
 */
public abstract class NixieViewModelBase extends ViewModelBase {

    public NixieViewModelBase(ViewModelBase parent) {
        super(parent);
    }

    /**
     * Hide the keyboard
     */
    protected void hideKeyboard(){
        InputMethodManager imm =
                (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                MainActivity.getInstance().getWindow().getDecorView().getRootView()
                        .getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Call generic api request
     * @param request api request
     * @param onSuccess success callback
     * @param retryOn401 flag to retry the call after refreshing the token
     * @param <U> api response class
     * @param <T> api response data class
     */
    protected <U extends Response<T>, T>void apiCall(Consumer<Consumer<U>> request, Consumer<U> onSuccess, boolean retryOn401){
        // This overload is not silent, so failures show an alert; there is no failure callback.
        apiCall(request, onSuccess, null, false, localize(R.string.loading_default), retryOn401);
    }

    /**
     * Call generic api request
     * @param request api request
     * @param onSuccess success callback
     * @param onFail failure callback
     * @param silent flag to suppress error alerts
     * @param loadingText loading text
     * @param <U> api response class
     * @param <T> api response data class
     */
    protected <U extends Response<T>, T>void apiCall(Consumer<Consumer<U>> request, Consumer<U> onSuccess, Runnable onFail, boolean silent, String loadingText){
        // This overload always refreshes the token on 401; the login and refresh retries come back
        // through it.
        apiCall(request, onSuccess,onFail, silent, loadingText, true);
    }

    /**
     * Call generic api request
     * @param request api request
     * @param onSuccess success callback
     * @param <U> api response class
     * @param <T> api response data class
     */
    protected <U extends Response<T>, T>void apiCall(Consumer<Consumer<U>> request, Consumer<U> onSuccess){
        // This overload is silent and retries on 401; errors are dropped with no callback.
        apiCall(request, onSuccess, null, true, localize(R.string.loading_default), true);
    }

    /**
     * Call generic api request
     * @param request api request
     * @param onSuccess success callback
     * @param onFail failure callback
     * @param <U> api response class
     * @param <T> api response data class
     */
    protected <U extends Response<T>, T>void apiCall(Consumer<Consumer<U>> request, Consumer<U> onSuccess, Runnable onFail){
        apiCall(request, onSuccess, onFail, true, localize(R.string.loading_default), true);
    }

    /**
     * Call generic api request
     * @param request api request
     * @param onSuccess success callback
     * @param onFail failure callback
     * @param silent flag to suppress error alerts
     * @param loadingText loading text
     * @param retryOn401 flag to retry the call after refreshing the token
     * @param <U> api response class
     * @param <T> api response data class
     */
    private <U extends Response<T>, T>void apiCall(Consumer<Consumer<U>> request, Consumer<U> onSuccess, Runnable onFail, boolean silent, String loadingText, boolean retryOn401){
        // The request must call the handler exactly once, with null when no reply arrived; every
        // branch below keys off that reply.
        request.accept(new Consumer<U>() {
            @Override
            public void accept(U response) {
                // No response, usually a connection problem
                if(response == null){
                    if(onFail != null) {
                        onFail.run();
                    }
                    if(!silent){
                        AlertUtils.showSimpleAlert(context,
                                localize(R.string.app_name), localize(R.string.general_internet_error));
                    }
                }
                // Unauthorized, refresh the token or log in again
                else if (response.getStatus() == 401 && retryOn401) {
                    UserData data = PersistenceManager.getInstance().loadUserData();
                    // With no stored session or refresh token, the session is wiped and login is
                    // shown. When login completes, the original request runs again through the
                    // five-argument overload, so it can still refresh on a later 401.
                    if(data == null ||  data.getRefreshToken() == null){
                        PersistenceManager.getInstance().clearUserData();
                        LoginViewModel viewModel = new LoginViewModel(NixieViewModelBase.this);
                        viewModel.setLoginCompletion(() -> {
                            apiCall(request, onSuccess, onFail, silent, loadingText);
                        });
                        getPresenter().push(viewModel);
                    }
                    else {
                        // Refresh token
                        String token = data.getRefreshToken();
                        // Clear the stored token to prevent multiple refresh calls
                        data.setRefreshToken(null);
                        PersistenceManager.getInstance().storeUserData(data);
                        // The refresh is silent and does not retry on 401. If it fails, the
                        // original request runs again: the stored refresh token is already null,
                        // so its 401 sends the user to login, and login repeats it.
                        apiCall(
                                completion -> ApiManager.getInstance().refreshToken(token, completion),
                                responseDetail -> {
                                    if (responseDetail != null && responseDetail.getStatus() == 200) {
                                        data.setRefreshToken(((AuthDataResponse) responseDetail.getData()).getRefresh_token());
                                        data.setAccessToken(((AuthDataResponse) responseDetail.getData()).getAccess_token());
                                        // The new tokens must be stored before the retry, so the
                                        // repeated request picks up the new access token.
                                        PersistenceManager.getInstance().storeUserData(data);
                                        // Recall the original api call
                                        apiCall(request, onSuccess, onFail, silent, loadingText);
                                    }
                                }, () -> apiCall(request, onSuccess, onFail, silent, loadingText), true, localize(R.string.loading_refresh_token), false);
                    }
                }
                // Response is logical incorrect
                else if (response.getStatus() != 200) {
                    if(onFail != null) {
                        onFail.run();
                    }
                    // Show error  to user
                    if (!silent) {
                        AlertUtils.showSimpleAlert(context,
                                 localize(R.string.app_name), response.getMessage());
                    }
                }
                // Response is correct, handle it
                else {
                    // Reached only with a non-null response whose status is 200.
                    onSuccess.accept(response);
                }
            }
        });
    }

    /**
     * Decide direct mode connection flow.
     * If current wifi is nixie clock, setup it, otherwise show instruction page
     */
    protected void directModeFlow(){
        // Opens Wi-Fi settings. Once that page reports the string read from the clock, clock
        // settings open for a ClockModel built from it.
        Runnable completion = new Runnable() {
            @Override
            public void run() {
                // Open wifi settings
                WifiSettingsViewModel vm = new WifiSettingsViewModel(NixieViewModelBase.this, new Consumer<String>() {
                    @Override
                    public void accept(String productId) {
                        // Open Clock settings
                        ClockSettingsViewModel viewModel = new ClockSettingsViewModel(NixieViewModelBase.this, new ClockModel(productId));
                        getPresenter().push(viewModel);
                    }
                });
                getPresenter().push(vm);
            }
        };

        // Get current wifi
        String currentSsid = WifiHelper.getCurrentSsid(context);
        // Already on the clock's Wi-Fi, so the service-mode instructions are skipped.
        if(WifiHelper.isNixieWifi(currentSsid)){
            completion.run();
        }
        else {
            // Show info page
            ClockServiceModeSetupViewModel viewModel = new ClockServiceModeSetupViewModel(NixieViewModelBase.this, completion);
            getPresenter().push(viewModel);
        }
    }

}
