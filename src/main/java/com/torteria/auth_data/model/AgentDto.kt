/*
 * Agent part of the session ping reply, read from JSON by Gson.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only valid has a default (false); name and version are nullable with no default.
 */
@Keep
data class AgentDto(
    @b_2("valid")
    val valid: Boolean = false,
    @b_2("name")
    val name: String?,
    @b_2("version")
    val version: String?
)
