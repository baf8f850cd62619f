// Adapter: obfuscated name q.f_2 = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat (Kotlin callers); typealias, no logic of its own.
package q

typealias f_2 = androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
