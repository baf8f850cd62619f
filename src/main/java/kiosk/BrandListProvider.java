/*
 * Supplies the brand list as a flow of wrapped results.
 */
package kiosk;

import com.torteria.kiosk_config_domain.model.Brand;

import kotlinx.coroutines.flow.Flow;

import api.response.Result;

import java.util.List;

public interface BrandListProvider {
    Flow<Result<List<Brand>>> getBrands();
}
