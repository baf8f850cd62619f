// Adapter: invented name cmp.CmpCallback = the consent SDK stand-in's net.consentmanager.sdk.common.callbacks.CmpCallback (Kotlin callers); typealias, no logic of its own.
package cmp

typealias CmpCallback = net.consentmanager.sdk.common.callbacks.CmpCallback
