/*
 * Wraps a standard X.509 trust manager. Client checks and accepted issuers are passed straight to
 * it. Server checks run the wrapped checks first, then accept the chain only if the first
 * certificate's encoded public key equals one of the byte arrays stored in pinnedKeys under two
 * fixed names.
 */
package ssl;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    public final X509TrustManager trustManager;
    /**
     * Keys must be stored under exactly the names checkServerTrusted reads. Entries under other
     * names are never consulted.
     */
    public final Map<String, byte[]> pinnedKeys;

    public PinnedTrustManager(X509TrustManager trustManager, Map<String, byte[]> pinnedKeys) {
        this.trustManager = trustManager;
        this.pinnedKeys = pinnedKeys;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType)
            throws CertificateException {
        trustManager.checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType)
            throws CertificateException {
        // Any failure here throws before the pin comparison runs.
        trustManager.checkServerTrusted(certs, authType);
        // After the default checks, the leaf certificate's public key must match one of the pinned keys.
        boolean valid;
        // An empty chain passes this step, but the later length check still rejects it.
        if (certs.length == 0) {
            valid = true;
        } else {
            byte[] publicKey = certs[0].getPublicKey().getEncoded();
            // Byte-for-byte comparison of the whole encoded key, so any difference in encoding
            // counts as a mismatch.
            valid = Arrays.equals(publicKey, pinnedKeys.get("cert2023"))
                    || Arrays.equals(publicKey, pinnedKeys.get("cert2022"));
        }

        if (!valid) {
            throw new CertificateException("SSL Handshake failed due to mismatched public keys!");
        }

        // An empty chain ends here with this exception rather than the mismatch one.
        if (certs.length == 0) {
            throw new CertificateException("SSL Handshake failed - no trusted public keys available!");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
