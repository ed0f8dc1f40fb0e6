/*
 * Account settings screen: shows the stored email, lets the user change the password, shows the
 * app version and offers rate and logout buttons. The constructor reads the email from persisted
 * user data, uses it as title and email row, then builds the item list once. The three password
 * fields are observables bound to edit rows. changePasswordAction reads them, checks them with
 * validatePasswords and clears them after a successful server call.
 */
package cz.fenbetec.nixieclock.viewmodels.settings;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.api.ApiManager;
import cz.fenbetec.nixieclock.managers.PersistenceManager;
import cz.fenbetec.nixieclock.model.UserDataModel;
import cz.fenbetec.nixieclock.model.settings.SettingsButtonItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsEditTextItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsHeaderItemModel;
import cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase;
import cz.fenbetec.nixieclock.model.settings.SettingsTextItemModel;
import cz.fenbetec.nixieclock.utils.AlertUtils;
import cz.fenbetec.nixieclock.utils.SystemUtils;

import java.util.ArrayList;

import mvvm.ViewModelBase;

public class UserSettingsViewModel extends SettingsViewModelBase {
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> oldPassword = new ObservableField<>();
    public final ObservableField<String> newPassword = new ObservableField<>();
    public final ObservableField<String> newPasswordConfirm = new ObservableField<>();

    public UserSettingsViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);

        // Read once in the constructor.
        String email = PersistenceManager.getInstance().loadUserData().getEmail();

        this.email.set(email);
        this.title.set(email);

        createSections();
    }

    private void createSections() {
        ArrayList<SettingsItemModelBase> sections = new ArrayList<>();

        sections.add(new SettingsHeaderItemModel(localize(R.string.usersettings_personal_header)));
        sections.add(new SettingsTextItemModel(localize(R.string.usersettings_personal_email), R.drawable.ic_mail, email));
        sections.add(new SettingsHeaderItemModel(localize(R.string.usersettings_personal_changepassword)));
        sections.add(new SettingsEditTextItemModel(localize(R.string.usersettings_personal_oldpassword), R.drawable.ic_password, oldPassword, localize(R.string.usersettings_personal_passwordplaceholder), true));
        sections.add(new SettingsEditTextItemModel(localize(R.string.usersettings_personal_newpassword), R.drawable.ic_new_password, newPassword, localize(R.string.usersettings_personal_passwordplaceholder), true));
        sections.add(new SettingsEditTextItemModel(localize(R.string.usersettings_personal_newpasswordconfirm), R.drawable.ic_confirm_password, newPasswordConfirm, localize(R.string.usersettings_personal_passwordplaceholder), true));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.usersettings_personal_changepasswordbutton), () -> { changePasswordAction(); }));
        sections.add(new SettingsHeaderItemModel(localize(R.string.usersettings_appinfo_header)));
        // The version is wrapped in a new observable that is never updated, so the row shows a
        // fixed value.
        sections.add(new SettingsTextItemModel(localize(R.string.usersettings_appinfo_version), new ObservableField<>(SystemUtils.getAppVersion())));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.usersettings_appinfo_rate), () -> { rateAction(); }));
        sections.add(new SettingsHeaderItemModel(null));
        sections.add(new SettingsButtonItemModel(null, localize(R.string.usersettings_personal_logout), () -> { logoutAction(); }, true));

        createAndAddSections(sections);
    }

    private void changePasswordAction() {
        // Only the new password and its confirmation are checked locally; the old password goes to
        // the server as entered.
        if (validatePasswords(newPassword.get(), newPasswordConfirm.get())) {
            hideKeyboard();

            // On success the fields are cleared to null and a confirmation alert is shown; failure
            // handling is left to apiCall.
            apiCall(observer -> ApiManager.getInstance().changePassword(email.get(), oldPassword.get(), newPassword.get(), observer), (detail) -> {
                oldPassword.set(null);
                newPassword.set(null);
                newPasswordConfirm.set(null);

                AlertUtils.showSimpleAlert(getPresenter().getContext(), localize(R.string.app_name), localize(R.string.usersettings_password_changed));
            }, false);
        }
    }

    private void logoutAction() {
        AlertUtils.showQuestionAlert(getPresenter().getContext(), localize(R.string.usersettings_logout_title),
                                     localize(R.string.usersettings_logout_message), localize(R.string.general_yes), localize(R.string.general_no), () -> {
            // Login data is cleared before the screen is popped.
            UserDataModel.getInstance().clearLogin();

            getPresenter().pop();
        });
    }

    private void rateAction() { SystemUtils.openGooglePlay(getPresenter().getContext()); }

    private boolean validatePasswords(String password, String passwordConfirm) {
        // TextUtils.isEmpty covers both null and empty text, so an untouched field fails here. A
        // pair such as "abc" and "abd" passes this check and fails the equality check below.
        if (TextUtils.isEmpty(password)) {
            AlertUtils.showSimpleAlert(getPresenter().getContext(), localize(R.string.app_name), localize(R.string.login_password_empty));
            return false;
        } else if (!password.equals(passwordConfirm)) {
            AlertUtils.showSimpleAlert(getPresenter().getContext(), localize(R.string.app_name), localize(R.string.login_password_mismatch));
            return false;
        } else {
            return true;
        }
    }
}
