/*
 * Holds the list of communities read from the JSON key "items".
 */
package com.torteria.communities_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommunitiesResponseDto(
    @SerializedName("items")
    val items: List<CommunityResponseDto>
)
