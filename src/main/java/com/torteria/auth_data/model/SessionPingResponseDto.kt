/*
 * Session ping reply joining a server version, an optional AgentDto and a non-null UserDto.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SessionPingResponseDto(
    @b_2("serverVersion")
    val serverVersion: String?,
    @b_2("agent")
    val agent: AgentDto?,
    @b_2("user")
    val user: UserDto
)
