// The name ZaldaNexDashboardViewModel uses for kioskusecase.KioskSettingsUseCase, the same class.
package configstore

typealias KioskConfigHolder = kioskusecase.KioskSettingsUseCase
