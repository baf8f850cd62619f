/*
 * Holds a seed string obtained from the native-jni library and turns it into an AES key
 * specification. Loading the class loads that library, so the native getKey can be called.
 * getInstance builds one shared instance from the getKey result the first time it is called and
 * returns that instance afterwards.
 */
package com.torteria.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import app.encoding.Charsets;
import app.encoding.CryptoException;

public class KeyStore {
    static {
        // Must run before getKey is first called, or the native method has no implementation
        // bound.
        System.loadLibrary("native-jni");
    }
    public String seed;

    public static KeyStore instance;

    public static KeyStore getInstance() {
        // Lazy creation means the native getKey runs only on the first call; later calls reuse the
        // cached seed.
        if (instance == null) {
            instance = new KeyStore(getKey());
        }
        return instance;
    }

    public KeyStore(String key) {
        this.seed = key;
    }

    public static native String getKey();

    // Derives a 16-byte key from the SHA-1 digest of the native seed.
    public final SecretKeySpec getSecretKey() throws NoSuchAlgorithmException, CryptoException {
        // A null or empty seed, for example from getKey returning null, is rejected before any
        // hashing takes place.
        if (this.seed == null || this.seed.isEmpty()) {
            throw new CryptoException("Uninitialized keystore");
        }
        byte[] keyBytes = this.seed.getBytes(Charsets.UTF_8);
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        keyBytes = sha.digest(keyBytes);
        // SHA-1 produces 20 bytes; keeping the first 16 gives a 128-bit key for the AES spec.
        keyBytes = Arrays.copyOf(keyBytes, 16);
        return new SecretKeySpec(keyBytes, "AES");
    }
}
