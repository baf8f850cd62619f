/*
 * Checks that PinnedTrustManager accepts the two bundled certificates and refuses a third one that
 * the wrapped trust manager does trust, so the refusal can only come from the public-key pins. The
 * third certificate is generated at run time with the JDK's keytool into a temporary PKCS12 file
 * and read back through the lazy store.
 */
package ssl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PinnedTrustManagerTest {
    // the app's bundled certificates (res/raw/server_2023, server_2022), as the app loads them
    private val bundled = CertificateLoader().loadCertificates(ApplicationProvider.getApplicationContext())

    /**
     * Lazy, so keytool runs only on the first cert() call in a test instance.
     */
    private val store: KeyStore by lazy {
        // The temporary file is deleted first because keytool creates a new keystore only at a
        // free path.
        val file = File.createTempFile("pins", ".p12").apply { delete(); deleteOnExit() }
        for (alias in listOf("other")) {
            // keytool is taken from the running JVM's home directory.
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12",
                "-storepass", "secret", "-alias", alias, "-dname", "CN=$alias", "-keyalg", "RSA",
                "-keysize", "1024").inheritIO().start().waitFor()
        }
        // The store password must match the -storepass given to keytool.
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, "secret".toCharArray()) } }
    }

    private fun cert(alias: String) = store.getCertificate(alias) as X509Certificate

    private fun manager(): PinnedTrustManager {
        // every certificate is trusted by the wrapped manager; only the bundled ones are pinned
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            bundled.forEach { (alias, cert) -> setCertificateEntry(alias, cert) }
            // Adding the generated certificate to the trusted store means the base manager accepts
            // it, leaving only the pin check to refuse it.
            setCertificateEntry("other", cert("other"))
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        val base = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        return PinnedTrustManager(base, bundled.mapValues { it.value.publicKey.encoded })
    }

    @Test
    fun pinnedKeyIsAcceptedAndOtherKeyRefused() {
        val manager = manager()
        manager.checkServerTrusted(arrayOf(bundled["cert2023"] as X509Certificate), "RSA")
        manager.checkServerTrusted(arrayOf(bundled["cert2022"] as X509Certificate), "RSA")
        // The certificate's key is not among the bundled pins, so checkServerTrusted throws.
        assertThrows(CertificateException::class.java) { manager.checkServerTrusted(arrayOf(cert("other")), "RSA") }
    }
}
