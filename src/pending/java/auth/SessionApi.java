package auth;

import com.torteria.auth_data.model.SessionPingResponseDto;

import coroutine.Continuation;

import oi.GET;

public interface SessionApi {

    /**
     * Takes no request data, only the continuation.
     */
    @GET("ping")
    Object pingSession(
            Continuation<? super SessionPingResponseDto> continuation
    );
}
