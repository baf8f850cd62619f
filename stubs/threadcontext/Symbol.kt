// Stand-in: kotlinx.coroutines.internal.Symbol is internal to the library and can't be used from here; only what threadcontext/ThreadContext.kt uses.
package threadcontext

internal class Symbol(@JvmField val symbol: String)
