package kiosk;

import com.torteria.kiosk_config_domain.model.Brand;
import com.torteria.kiosk_config_domain.model.ZaldaNex;

import fg.e_2;

import java.util.List;

/**
 * Reads and stores the kiosk config; configWithBrands takes a brand list.
 */
public interface ZaldaNexRepository {
    e_2<ZaldaNex> getConfig();

    void saveConfig(ZaldaNex zaldaNex);

    e_2<ZaldaNex> configWithBrands(List<Brand> brands);
}
