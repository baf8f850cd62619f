// Adapter: obfuscated name yc.d_2 = dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (Kotlin callers); hands on, no logic of its own.
package yc

typealias d_2 = dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
