// Adapter: obfuscated name uc.c_2 = dagger.hilt.android.ViewModelLifecycle (Kotlin callers); hands on, no logic of its own.
package uc

typealias c_2 = dagger.hilt.android.ViewModelLifecycle
