/*
 * Registers a JCA provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator share one
 * in-memory map of keys. install() has to be called before code asks for
 * KeyStore.getInstance("AndroidKeyStore") or an AES generator from that provider. When a key is
 * generated with a KeyGenParameterSpec, it is put into the map under the spec's keystoreAlias, and
 * getKey on the Store then returns it. The map lives on the object, so every Store and generator
 * instance sees the same keys, and only deleteEntry removes one.
 */
package testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's "AndroidKeyStore" (Robolectric has none): an in-memory key store
 * and an AES key generator that stores the generated key under the spec's alias.
 */
object FakeAndroidKeyStore {
    /**
     * Synchronized because Store and generator instances may be used from different threads but
     * all write to this one map.
     */
    private val keys = Collections.synchronizedMap(HashMap<String, Key>())

    fun install() {
        // Checking by name makes repeated installs a no-op; addProvider puts the provider last in
        // the preference order.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test key store") {
        init {
            // Classes are registered by name and created by JCA through reflection, which is why
            // the nested classes are public with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects can be stored; raw key bytes and certificate entries throw
         * UnsupportedOperationException.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The aliases are copied, so the enumeration is unaffected by keys added or removed later.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and keeps the keys
         * already in the map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        /**
         * A null spec or a spec of any other type throws here.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            // Naming SunJCE keeps the lookup from landing on this provider's own AES generator.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // Example: a spec whose key size is 128 gives a 128-bit key, while 0, a negative size
            // or no spec gives 256 bits.
            generator.init(spec?.keySize?.takeIf { it > 0 } ?: 256)
            // A key is stored only when a spec was given; without one it is returned but cannot be
            // fetched by alias.
            return generator.generateKey().also { key -> spec?.let { keys[it.keystoreAlias] = key } }
        }
    }
}
