/*
 * Reads and saves the configuration, and gives a flow of the configuration built from a brand
 * list.
 */
package kiosk;

import com.torteria.kiosk_config_domain.model.Brand;
import com.torteria.kiosk_config_domain.model.ZaldaNex;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ZaldaNexRepository {
    Flow<ZaldaNex> getConfig();

    void saveConfig(ZaldaNex zaldaNex);

    Flow<ZaldaNex> configWithBrands(List<Brand> brands);
}
