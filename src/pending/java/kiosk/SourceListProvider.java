package kiosk;

import com.torteria.kiosk_config_domain.model.Source;

import fg.e_2;

import api.response.Result;

import java.util.List;

/**
 * Supplies the source list wrapped in a Result, like BrandListProvider.
 */
public interface SourceListProvider {
    e_2<Result<List<Source>>> getSources2();
}
