// Adapter: obfuscated name dd.a_2 = javax.inject.Provider (Kotlin callers); hands on, no logic of its own.
package dd

typealias a_2<T> = javax.inject.Provider<T>
