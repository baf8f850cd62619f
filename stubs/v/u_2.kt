// Adapter: obfuscated name v.u_2 = androidx.camera.core.CameraUnavailableException (Kotlin callers); typealias, no logic of its own.
package v

typealias u_2 = androidx.camera.core.CameraUnavailableException
