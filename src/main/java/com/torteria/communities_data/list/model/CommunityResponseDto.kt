/*
 * Describes one community from the JSON response: its identifiers, text, status, timestamps and
 * the forms attached to it. Each property reads the JSON key of the same name.
 */
package com.torteria.communities_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin default values only apply when this constructor is called without those arguments.
 */
@Keep
data class CommunityResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("refCode")
    val refCode: String,
    @SerializedName("companyId")
    val companyId: String,
    @SerializedName("creatorId")
    val creatorId: String,
    @SerializedName("createdAt")
    val createdAt: Long? = 0L,
    @SerializedName("modifiedAt")
    val modifiedAt: Long? = 0L,
    @SerializedName("forms")
    val forms: List<FormDto>?,
)
