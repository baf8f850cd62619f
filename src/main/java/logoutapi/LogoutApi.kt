package logoutapi

import retrofit2.Response
import retrofit2.http.POST

/**
 * Ends the session on the server: the access token it is sent with stops working.
 */
interface LogoutApi {
    @POST("oauth/logout")
    suspend fun logout(): Response<Unit>
}
