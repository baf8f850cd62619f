package kiosk;

import com.torteria.kiosk_config_domain.model.Brand;

import fg.e_2;

import api.response.Result;

import java.util.List;

/**
 * Supplies the brand list wrapped in a Result.
 */
public interface BrandListProvider {
    e_2<Result<List<Brand>>> getBrands();
}
