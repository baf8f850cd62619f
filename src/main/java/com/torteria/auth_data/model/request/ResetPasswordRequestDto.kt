package com.torteria.auth_data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of sign-in/reset-password: the login whose password is to be reset.
 */
@Keep
data class ResetPasswordRequestDto(
    @SerializedName("login")
    val login: String
)
