/*
 * Holds a named image as base64 text with its content type, bound to JSON keys via Gson.
 */
package com.torteria.candidate_data.model.communities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Image(
    @b_2("base64")
    val base: String? = "",
    @b_2("name")
    val name: String? = "",
    @b_2("contentType")
    val contentType: String? = ""
)
