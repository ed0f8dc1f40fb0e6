/*
 * Runs a two-step login: the first press of the login action only asks the server whether the
 * email exists, and a later press sends the login. Editing the email resets that answer to null,
 * which sends the flow back to the existence check. Registration checks the password pair,
 * registers, then logs in with the same fields. A successful login persists the session, pops this
 * page and runs the optional completion.
 */
package cz.fenbetec.nixieclock.viewmodels;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.api.AuthDataResponse;
import cz.fenbetec.nixieclock.api.models.Exists;
import cz.fenbetec.nixieclock.model.UserDataModel;
import cz.fenbetec.nixieclock.utils.AlertUtils;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class LoginViewModel extends NixieViewModelBase {

    /**
     * Null means the current email has not been checked yet; otherwise the field holds the
     * server's found flag.
     */
    public ObservableField<Boolean> exists = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> passwordConfirm = new ObservableField<>();
    private Runnable loginCompletion = null;

    public LoginViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Clearing the answer makes the next login press check the new email first,
                // instead of logging in on a result for an old one.
                exists.set(null);
            }
        });
    }

    public Runnable getLoginCompletion() {
        return loginCompletion;
    }

    public void setLoginCompletion(Runnable loginCompletion) {
        this.loginCompletion = loginCompletion;
    }

    public void loginAction(View ignoredView) {
        // For example, the user types an email and presses login, so exists is null and callExists
        // runs. Once the answer arrives, whether true or false, the next press goes to callLogin.
        if (exists.get() == null) {
            callExists();
        } else {
            callLogin();
        }
    }

    public void registerAction(View ignoredView) {
        if (validatePasswords()) {
            callRegister();
        }
    }

    private void callExists() {
        // Without an email no request is sent and exists stays null, so the next press retries the
        // check.
        if (email.get() == null) {
            return;
        }
        apiCall((completion) ->
                        ApiManager.getInstance().exists(email.get(), completion),
                (response) -> {
                    // A null or non-200 response leaves exists null, so the next press repeats the
                    // check.
                    if (response != null && response.getStatus() == 200) {
                        exists.set(((Exists) response.getData()).isFound());
                    }
                }, null, false, null);
    }

    private void callLogin() {
        apiCall((completion) ->
                        ApiManager.getInstance().login(email.get(), password.get(), completion),
                (response) -> {
                    if (response != null && response.getStatus() == 200) {
                        UserDataModel.getInstance().persistLogin((AuthDataResponse) response.getData(), email.get());
                        // The pop goes through Dispatcher.runOnUIthread, while the completion is
                        // run directly in this handler.
                        Dispatcher.runOnUIthread(() -> {
                            getPresenter().pop();
                        });
                        if (getLoginCompletion() != null) {
                            getLoginCompletion().run();
                        }
                    }
                }, null, false, null);
    }

    private void callRegister() {
        apiCall((completion) ->
                        ApiManager.getInstance().register(email.get(), password.get(), completion),
                (response) -> {
                    if (response != null && response.getStatus() == 200) {
                        // Login reuses the email and password just registered, so a new user is
                        // signed in straight away.
                        callLogin();
                    }
                }, null, false, null);
    }

    private boolean validatePasswords() {
        // A null or empty password is rejected first, which also keeps the equals call below off
        // null.
        if (TextUtils.isEmpty(password.get())) {
            AlertUtils.showSimpleAlert(context, localize(R.string.app_name), localize(R.string.login_password_empty));
            return false;
        }
        // If passwordConfirm is null, equals returns false and the mismatch alert shows.
        if (!password.get().equals(passwordConfirm.get())) {
            AlertUtils.showSimpleAlert(context, localize(R.string.app_name), localize(R.string.login_password_mismatch));
            return false;
        }
        return true;
    }

    public int getViewId() {
        return R.layout.page_login;
    }

    public boolean hasToolbar() {
        return false;
    }
}
