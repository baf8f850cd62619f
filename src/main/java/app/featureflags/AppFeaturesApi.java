/*
 * Retrofit interface for one suspending GET that puts the application name and integer version
 * code into the path and resumes with an AppFeaturesDto.
 */
package app.featureflags;

import com.torteria.appFeatureFlagData.model.AppFeaturesDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppFeaturesApi {

    @GET("/app/featureFlags/android/{application}/{versionCode}")
    Object getAppFeatures(
            @Path("application") String application,
            @Path("versionCode") int versionCode,
            Continuation<? super AppFeaturesDto> continuation
    );
}
