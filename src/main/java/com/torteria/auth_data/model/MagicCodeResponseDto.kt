/*
 * Wraps one string read from the JSON key data.
 */
package com.torteria.auth_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MagicCodeResponseDto(
    @b_2("data")
    val data: String
)
