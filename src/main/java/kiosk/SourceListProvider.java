/*
 * Supplies the source list as a flow of wrapped results.
 */
package kiosk;

import com.torteria.kiosk_config_domain.model.Source;

import kotlinx.coroutines.flow.Flow;

import api.response.Result;

import java.util.List;

public interface SourceListProvider {
    Flow<Result<List<Source>>> getSources();
}
