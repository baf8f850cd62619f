package feature.flags

import com.torteria.feature_flag_data.model.FeatureFlagResponseDto
import retrofit2.http.GET

/**
 * The features switched on for the signed-in user.
 */
interface FeatureFlagApi {
    @GET("user/featureFlags")
    suspend fun fetchFeatureFlags(): FeatureFlagResponseDto
}
