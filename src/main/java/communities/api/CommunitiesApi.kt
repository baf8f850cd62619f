package communities.api

import com.torteria.communities_data.list.model.CommunitiesResponseDto
import retrofit2.http.GET

/**
 * The tenant's talent communities, each with its forms.
 */
interface CommunitiesApi {
    @GET("api/1/communities")
    suspend fun fetchCommunities(): CommunitiesResponseDto
}
