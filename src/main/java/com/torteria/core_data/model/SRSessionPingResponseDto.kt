/*
 * Gson model of a session ping reply with server version, optional agent and user.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SRSessionPingResponseDto(
    @SerializedName("serverVersion")
    val serverVersion: String?,
    @SerializedName("agent")
    val agent: SRAgentDto?,
    @SerializedName("user")
    val user: SRUserDto
)
