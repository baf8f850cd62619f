/*
 * Retrofit endpoint that asks for an OAuth token with a form-encoded POST to oauth/token, sending
 * the grant type, the refresh token and the client credentials as fields.
 */
package core.network.auth;

import com.torteria.core_data.model.SRAuthTokenResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * This is a suspend call whose result is a Response, so callers can check the HTTP status
     * before they read the token body.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    Object requestToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, Continuation<? super Response<SRAuthTokenResponseDto>> continuation);
}
