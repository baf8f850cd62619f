// Adapter: obfuscated name xc.a_2 = dagger.hilt.android.internal.builders.ActivityComponentBuilder (Kotlin callers); hands on, no logic of its own.
package xc

typealias a_2 = dagger.hilt.android.internal.builders.ActivityComponentBuilder
