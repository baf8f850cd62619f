// Adapter: obfuscated name w.h0_2 = androidx.camera.core.impl.ImageReaderProxy (Kotlin callers); typealias, no logic of its own.
package w

typealias h0_2 = androidx.camera.core.impl.ImageReaderProxy
