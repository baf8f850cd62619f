// Adapter: obfuscated name xc.b_2 = dagger.hilt.android.internal.builders.ServiceComponentBuilder (Kotlin callers); hands on, no logic of its own.
package xc

typealias b_2 = dagger.hilt.android.internal.builders.ServiceComponentBuilder
