package cz.fenbetec.nixieclock.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the Wi-Fi password for the clock's setup access point.
 */
public class Crypto {

    public static class CryptoException extends Exception {
        public CryptoException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * The key is the hex of its DER encoding (X.509 SubjectPublicKeyInfo).
     */
    public static PublicKey readPublicKeyFromHexEncodedDerString(String hex) throws CryptoException {
        try {
            byte[] der = new byte[hex.length() / 2];
            for (int i = 0; i < der.length; i++) {
                der[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * RSA with PKCS#1 v1.5 padding; the result is lower case hex.
     */
    public static String encryptAndEncodeToHex(String text, PublicKey key) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }
}
