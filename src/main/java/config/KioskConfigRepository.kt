// The name FRMainViewModel uses for kioskusecase.KioskSettingsUseCase, the same class.
package config

typealias KioskConfigRepository = kioskusecase.KioskSettingsUseCase
