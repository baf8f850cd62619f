/*
 * Gson model of an agent entry with a validity flag, name and version.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SRAgentDto(
    @SerializedName("valid")
    val valid: Boolean = false,
    @SerializedName("name")
    val name: String?,
    @SerializedName("version")
    val version: String?,
)
