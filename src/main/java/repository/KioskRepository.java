package repository;

import kiosk.ZaldaNexRepository;

/**
 * The name the kiosk and settings view models use for the kiosk settings use case
 * (kioskusecase.KioskSettingsUseCase implements it): the kiosk config read, saved and matched
 * against the brands as kiosk.ZaldaNexRepository declares.
 */
public interface KioskRepository extends ZaldaNexRepository {
}
