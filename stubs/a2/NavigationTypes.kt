// Adapter: obfuscated name a2.z_2 = androidx.navigation.NavOptions (Kotlin caller); a typealias, no logic of its own. Through
// the alias, CandidateUtils.openUrl reaches the constructor it calls; under the class's own name Kotlin refuses it (internal).
package a2

typealias z_2 = androidx.navigation.NavOptions
