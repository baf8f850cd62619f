// Adapter: obfuscated name xc.d_2 = dagger.hilt.android.internal.builders.ViewModelComponentBuilder (Kotlin callers); hands on, no logic of its own.
package xc

typealias d_2 = dagger.hilt.android.internal.builders.ViewModelComponentBuilder
