/*
 * Declares Retrofit endpoints for password reset, OAuth token requests by magic code or by
 * password, grant-type lookup and magic-code requests. Each takes a trailing Continuation so
 * Retrofit runs it as a Kotlin suspend call.
 */
package auth;

import com.torteria.auth_data.model.AuthTokenResponseDto;
import com.torteria.auth_data.model.AuthTypeResponseDto;
import com.torteria.auth_data.model.request.ResetPasswordRequestDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * The DTO is serialized as the request body by the configured converter; Response<Unit>
     * exposes the HTTP status while the body is discarded.
     */
    @POST("sign-in/reset-password")
    Object resetPassword(
            @Body ResetPasswordRequestDto resetPasswordRequestDto,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Both token calls post a form to oauth/token and differ only in sending magic_code or
     * password; grantType is sent exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Object requestTokenWithMagicCode(
            @Field("grant_type") String grantType,
            @Field("username") String login,
            @Field("magic_code") String magicCode,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            Continuation<? super AuthTokenResponseDto> continuation
    );

    @FormUrlEncoded
    @POST("oauth/token")
    Object requestTokenWithPassword(
            @Field("grant_type") String grantType,
            @Field("username") String login,
            @Field("password") String password,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            Continuation<? super AuthTokenResponseDto> continuation
    );

    /**
     * Form-encoded like the token calls, this returns the list of grant types the server reports
     * for the given login and client.
     */
    @FormUrlEncoded
    @POST("oauth/grant-types")
    Object fetchGrantTypes(
            @Field("login") String login,
            @Field("client_id") String clientId,
            Continuation<? super List<AuthTypeResponseDto>> continuation
    );

    /**
     * Response<Unit> lets the caller check the status without parsing a body.
     */
    @FormUrlEncoded
    @POST("oauth/magic-code-requests")
    Object requestMagicCode(
            @Field("login") String login,
            @Field("client_id") String clientId,
            Continuation<? super Response<Unit>> continuation
    );
}
