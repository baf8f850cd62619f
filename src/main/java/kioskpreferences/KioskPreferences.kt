// The name AppComponent uses for kiosk.config.ZaldaNexStore, the same class.
package kioskpreferences

typealias KioskPreferences = kiosk.config.ZaldaNexStore
