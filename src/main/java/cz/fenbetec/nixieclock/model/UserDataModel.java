/*
 * Tracks whether a user is logged in and routes login, token refresh and logout through
 * PersistenceManager. The single instance is created on class load. It sets isLogged from whether
 * a stored access token is non-empty, so PersistenceManager must be usable at that point.
 */
package cz.fenbetec.nixieclock.model;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import cz.fenbetec.nixieclock.api.AuthDataResponse;
import cz.fenbetec.nixieclock.managers.PersistenceManager;
import cz.fenbetec.nixieclock.managers.UserData;

public class UserDataModel {

    static UserDataModel instance = new UserDataModel();

    public ObservableBoolean isLogged = new ObservableBoolean(false);

    private UserDataModel() {

        //check local storage for user info
        UserData userData = PersistenceManager.getInstance().loadUserData();
        isLogged.set(!TextUtils.isEmpty(userData.getAccessToken()));
    }

    public static UserDataModel getInstance() {
        return instance;
    }

    public void tokenRefresh(AuthDataResponse authData) {
        UserData userData = PersistenceManager.getInstance().loadUserData();

        // Keeps the stored email and replaces both tokens; isLogged is left unchanged.
        UserData newUserData = new UserData(userData.getEmail(), authData.getAccess_token(), authData.getRefresh_token());
        PersistenceManager.getInstance().storeUserData(newUserData);
    }

    public void persistLogin(AuthDataResponse authData, String email) {
        UserData userData = new UserData(email, authData.getAccess_token(), authData.getRefresh_token());
        PersistenceManager.getInstance().storeUserData(userData);

        isLogged.set(true);
    }

    public void clearLogin() {
        // Stored values are removed before the flag drops to false.
        PersistenceManager.getInstance().clearUserData();

        isLogged.set(false);
    }
}
