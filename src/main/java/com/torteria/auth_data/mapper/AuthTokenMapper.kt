package com.torteria.auth_data.mapper

import com.torteria.auth_data.model.AuthTokenResponseDto
import com.torteria.core_domain.auth.SRAuthToken
import java.util.Calendar

/** The token as the session keeps it; expiresIn counts from now, the time it is received. */
fun AuthTokenResponseDto.toSRAuthToken(): SRAuthToken =
    SRAuthToken(accessToken, refreshToken, tokenType, expiresIn, Calendar.getInstance().timeInMillis)
