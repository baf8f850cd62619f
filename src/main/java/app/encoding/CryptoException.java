package app.encoding;

/** Thrown by the key store when no key can be derived (its only caller: com.torteria.android.crypto.KeyStore). */
public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
