// Adapter: obfuscated name xc.c_2 = dagger.hilt.android.internal.builders.FragmentComponentBuilder (Kotlin callers); hands on, no logic of its own.
package xc

typealias c_2 = dagger.hilt.android.internal.builders.FragmentComponentBuilder
