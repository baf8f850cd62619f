package kioskusecase;

import com.torteria.kiosk_config_domain.model.Brand;
import com.torteria.kiosk_config_domain.model.ZaldaNex;

import java.util.List;

import kiosk.ZaldaNexRepository;
import kotlinx.coroutines.flow.Flow;
import repository.KioskRepository;

/**
 * The kiosk settings use cases over one KioskSettingsRepository; kind tells them apart where
 * AppComponent builds them: 0 reads the config, 1 stores the active brand out of a brand list,
 * 2 saves config fields. Each call hands on to the repository.
 */
public final class KioskSettingsUseCase implements KioskRepository {
    public final int kind;
    public final ZaldaNexRepository delegate;

    public KioskSettingsUseCase(ZaldaNexRepository repository, int kind) {
        this.kind = kind;
        this.delegate = repository;
    }

    /** Kind 0: the stored config, then every saved change. */
    @Override
    public Flow<ZaldaNex> getConfig() {
        return delegate.getConfig();
    }

    /** Kind 2: merges the non-null fields of config into the stored one. */
    @Override
    public void saveConfig(ZaldaNex config) {
        delegate.saveConfig(config);
    }

    /** Kind 1: stores the brand matching the active brand and gives the resulting config. */
    @Override
    public Flow<ZaldaNex> configWithBrands(List<Brand> brands) {
        return delegate.configWithBrands(brands);
    }
}
