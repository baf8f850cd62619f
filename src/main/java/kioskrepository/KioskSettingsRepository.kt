// The name AppComponent uses for kiosk.ZaldaNexRepository, the same class.
package kioskrepository

typealias KioskSettingsRepository = kiosk.ZaldaNexRepository
