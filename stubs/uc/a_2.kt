// Adapter: obfuscated name uc.a_2 = dagger.hilt.android.ActivityRetainedLifecycle (Kotlin callers); hands on, no logic of its own.
package uc

typealias a_2 = dagger.hilt.android.ActivityRetainedLifecycle
