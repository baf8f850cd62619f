package core.network.auth;

import com.torteria.core_data.model.SRAuthTokenResponseDto;

import coroutine.Continuation;

import http.Response;

import httpapi.Field;
import httpapi.FormUrlEncoded;
import httpapi.POST;

public interface AuthApi {

    /**
     * Form-encoded POST to oauth/token. The raw Response is returned so callers can check the HTTP
     * status themselves.
     */
    @POST("oauth/token")
    @FormUrlEncoded
    Object requestToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, Continuation<? super Response<SRAuthTokenResponseDto>> continuation);
}
