/*
 * Declares a Retrofit GET to ping that suspends until a SessionPingResponseDto arrives.
 */
package auth;

import com.torteria.auth_data.model.SessionPingResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface SessionApi {

    @GET("ping")
    Object pingSession(
            Continuation<? super SessionPingResponseDto> continuation
    );
}
