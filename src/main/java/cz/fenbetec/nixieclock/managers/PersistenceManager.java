/*
 * Keeps the user's email, access token and refresh token in a private SharedPreferences file and
 * reads them back as a UserData value. The single instance is created when the class is first
 * loaded. Its constructor asks MainActivity.getInstance() for the preferences, so this class must
 * not be touched before that activity instance exists.
 */
package cz.fenbetec.nixieclock.managers;

import android.content.Context;
import android.content.SharedPreferences;

import cz.fenbetec.nixieclock.MainActivity;

public class PersistenceManager {

    private static final String SHARED_PREFS_KEY = "cz.fenbetec.nixieclock.shared.preferences";
    private static final String USER_EMAIL_KEY = "user_email";
    private static final String USER_ACCESS_TOKEN_KEY = "user_access_token";
    private static final String USER_REFRESH_TOKEN_KEY = "user_refresh_token";

    static PersistenceManager instance = new PersistenceManager();

    private SharedPreferences sharedPreferences;

    private PersistenceManager () {
        sharedPreferences = MainActivity.getInstance().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }

    public static PersistenceManager getInstance() {
        return instance;
    }

    public UserData loadUserData() {

        // A key that was never stored or has been removed comes back as null, so a fresh install
        // yields a UserData with all three fields null.
        return new UserData(
                sharedPreferences.getString(USER_EMAIL_KEY, null),
                sharedPreferences.getString(USER_ACCESS_TOKEN_KEY, null),
                sharedPreferences.getString(USER_REFRESH_TOKEN_KEY, null));
    }

    public void storeUserData(UserData data) {
        // Each key goes through its own editor and apply call, so these are three separate
        // asynchronous commits rather than one.
        sharedPreferences.edit().putString(USER_EMAIL_KEY, data.getEmail()).apply();
        sharedPreferences.edit().putString(USER_ACCESS_TOKEN_KEY, data.getAccessToken()).apply();
        sharedPreferences.edit().putString(USER_REFRESH_TOKEN_KEY, data.getRefreshToken()).apply();
    }

    public void clearUserData() {
        sharedPreferences.edit().remove(USER_EMAIL_KEY).apply();
        sharedPreferences.edit().remove(USER_ACCESS_TOKEN_KEY).apply();
        sharedPreferences.edit().remove(USER_REFRESH_TOKEN_KEY).apply();
    }
}
