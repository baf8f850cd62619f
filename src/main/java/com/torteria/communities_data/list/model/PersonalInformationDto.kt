/*
 * Names one personal information field of a form and whether filling it is mandatory.
 */
package com.torteria.communities_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalInformationDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("mandatory")
    val mandatory: Boolean? = false
)
