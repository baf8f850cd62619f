/*
 * Describes one form attached to a community: its display text, language, button styling, consent
 * and logo flags, the personal information fields it asks for, and its segment and tag labels.
 */
package com.torteria.communities_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FormDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("header")
    val header: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("sourceId")
    val sourceId: String? = "",
    @SerializedName("buttonLabel")
    val buttonLabel: String? = "",
    @SerializedName("creatorId")
    val creatorId: String? = "",
    @SerializedName("counter")
    val counter: Int? = 0,
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("consent")
    val consent: Boolean? = false,
    @SerializedName("logo")
    val logo: Boolean? = false,
    @SerializedName("personalInformationFields")
    val personalInformationFields: List<PersonalInformationDto>?,
    @SerializedName("screeningQuestionsSetId")
    val screeningQuestionsSetId: String? = null,
    @SerializedName("cvOption")
    val cvOption: String? = "",
    @SerializedName("buttonColor")
    val buttonColor: String? = "",
    @SerializedName("active")
    val active: Boolean? = false,
    @SerializedName("sendWelcomeMessage")
    val sendWelcomeMessage: Boolean? = false,
    @SerializedName("brandId")
    val brandId: String? = "",
    @SerializedName("segments")
    val segments: List<String>? = emptyList(),
    @SerializedName("tags")
    val tags: List<String>? = emptyList()
)
