// Adapter: obfuscated name zc.a_2 = dagger.hilt.android.internal.modules.ApplicationContextModule (Kotlin callers); hands on, no logic of its own.
package zc

typealias a_2 = dagger.hilt.android.internal.modules.ApplicationContextModule
