package cz.fenbetec.nixieclock.api;

/**
 * Tokens given by login and by refresh; Gson fills the fields from the JSON keys of the same name.
 */
public class AuthDataResponse {
    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
