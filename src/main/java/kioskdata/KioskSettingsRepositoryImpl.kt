// The name AppComponent uses for app.brands.ZaldaNexRepository, the same class.
package kioskdata

typealias KioskSettingsRepositoryImpl = app.brands.ZaldaNexRepository
