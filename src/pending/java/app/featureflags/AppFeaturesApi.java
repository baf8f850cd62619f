package app.featureflags;

import com.torteria.appFeatureFlagData.model.AppFeaturesDto;

import coroutine.d_2;

import oi.f_2;
import oi.s_2;

public interface AppFeaturesApi {

    /**
     * The platform segment is fixed to android; application and versionCode fill the other two
     * path segments.
     */
    @f_2("/app/featureFlags/android/{application}/{versionCode}")
    Object getAppFeatures(
            @s_2("application") String application,
            @s_2("versionCode") int versionCode,
            d_2<? super AppFeaturesDto> continuation
    );
}
