package app.featureflags3;

import app.result.Result;

import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList;

import ed.y_2;

import fg.e_2;

import coroutine.d_2;

/**
 * Two views of the same flag list: an observable flow and an explicit fetch.
 */
public interface AppFeatureFlagSource {

    /**
     * Flow of the application feature flag list.
     */
    e_2<AppFeatureFlagList> getFeatureFlags();

    /**
     * Fetches the feature flag list.
     */
    Object fetchFeatureFlags(d_2<? super Result<y_2>> continuation);
}
