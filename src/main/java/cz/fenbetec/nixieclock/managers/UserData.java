/*
 * A mutable holder for the email and both tokens, which PersistenceManager stores and loads. The
 * email is set only in the constructor, while the two tokens have setters so a refresh can replace
 * them on the same object.
 */
package cz.fenbetec.nixieclock.managers;

/**
 * The signed-in user's email and tokens, as PersistenceManager stores them. Any field may be null.
 */
public class UserData {

    /**
     * Null when no user is signed in, which the tests check after the session is lost.
     */
    private String email;
    private String accessToken;
    private String refreshToken;

    public UserData(String email, String accessToken, String refreshToken) {
        this.email = email;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getEmail() {
        return email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
