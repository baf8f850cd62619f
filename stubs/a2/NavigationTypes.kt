// Adapter: obfuscated names a2.l_2 = androidx.navigation.NavController, a2.q_2 = androidx.navigation.NavDeepLinkRequest, a2.z_2 = androidx.navigation.NavOptions (Kotlin callers); typealiases, no logic of their own.
package a2

typealias l_2 = androidx.navigation.NavController
typealias q_2 = androidx.navigation.NavDeepLinkRequest
typealias z_2 = androidx.navigation.NavOptions
