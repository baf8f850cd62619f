package app.featureflags3;

import app.result.Result;

import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Two views of the same flag list: an observable flow and an explicit fetch.
 */
public interface AppFeatureFlagSource {

    /**
     * Flow of the application feature flag list.
     */
    Flow<AppFeatureFlagList> getFeatureFlags();

    /**
     * Fetches the feature flag list.
     */
    Object fetchFeatureFlags(Continuation<? super Result<Unit>> continuation);
}
