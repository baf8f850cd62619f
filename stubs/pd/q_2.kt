// Adapter: obfuscated name pd.q_2 = kotlin.jvm.functions.Function3 (Kotlin caller only); a typealias, no logic of its own.
package pd

typealias q_2 = Function3<*, *, *, *>
