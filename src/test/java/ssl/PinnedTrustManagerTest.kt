package ssl

import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertThrows
import org.junit.Test

class PinnedTrustManagerTest {
    private val store: KeyStore by lazy {
        val file = File.createTempFile("pins", ".p12").apply { delete(); deleteOnExit() }
        for (alias in listOf("pinned", "other")) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12",
                "-storepass", "secret", "-alias", alias, "-dname", "CN=$alias", "-keyalg", "RSA",
                "-keysize", "1024").inheritIO().start().waitFor()
        }
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "secret".toCharArray()) } }
    }

    private fun cert(alias: String) = store.getCertificate(alias) as X509Certificate

    private fun manager(): PinnedTrustManager {
        // both certificates are trusted by the wrapped manager; only one is pinned
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("pinned", cert("pinned"))
            setCertificateEntry("other", cert("other"))
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val base = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        return PinnedTrustManager(base, mapOf("cert2023" to cert("pinned").publicKey.encoded))
    }

    @Test
    fun pinnedKeyIsAcceptedAndOtherKeyRefused() {
        val manager = manager()
        manager.checkServerTrusted(arrayOf(cert("pinned")), "RSA")
        assertThrows(CertificateException::class.java) { manager.checkServerTrusted(arrayOf(cert("other")), "RSA") }
    }
}
