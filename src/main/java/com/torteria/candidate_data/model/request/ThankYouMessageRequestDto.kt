/*
 * Holds a thank-you message request; Gson serializes each field under a JSON key equal to its
 * property name.
 */
package com.torteria.candidate_data.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class ThankYouMessageRequestDto(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("jobTitle")
    val jobTitle: String,
    @SerializedName("jobAdUrl")
    val jobAdUrl: String,
    @SerializedName("copyMe")
    val copyMe: Boolean
)
