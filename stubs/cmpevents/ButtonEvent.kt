// Adapter: invented name cmpevents.ButtonEvent = the consent SDK stand-in's CmpButtonEvent (Kotlin callers); typealias, no logic of its own.
package cmpevents

typealias ButtonEvent = net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent
