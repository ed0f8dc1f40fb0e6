/*
 * Builds an access-point setup request whose password is stored only in encrypted, hex-encoded
 * form.
 */
package cz.fenbetec.nixieclock.api.particle;

import cz.fenbetec.nixieclock.utils.Crypto;

public class ConfigureApRequest
{
    private String ssid = "";
    private String pwd = "";
    private int idx = 0;
    private int ch = 0;
    private int sec = 0;

    public ConfigureApRequest(String ssid, int idx, int ch, int sec)
    {
        this.ssid = ssid;
        this.idx = idx;
        this.ch = ch;
        this.sec = sec;
    }

    /**
     * A null password sets pwd to null; otherwise the password is encrypted with the key parsed
     * from the hex-encoded DER publicKey and stored as hex. If Crypto throws, the exception is
     * printed and pwd keeps its previous value.
     */
    public void setPassword(String password, String publicKey)
    {
        if (password == null)
        {
            pwd = null;
            return;
        }
        try
        {
            pwd = Crypto.encryptAndEncodeToHex(password, Crypto.readPublicKeyFromHexEncodedDerString(publicKey));
        }
        catch (Crypto.CryptoException e)
        {
            e.printStackTrace();
        }
    }
}
