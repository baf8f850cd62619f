/*
 * Holds one community form's content and settings as an immutable data class, with value-based
 * equals, hashCode and copy. Its personal-information fields nest as PersonalInformationEntity
 * items, and screeningQuestionsSetId, segments and tags may be null.
 */
package com.torteria.database_frapp.entity.community

import androidx.annotation.Keep

@Keep
data class FormEntity(
    val id: String,
    val name: String,
    val language: String,
    val header: String,
    val description: String,
    val sourceId: String,
    val buttonLabel: String,
    val creatorId: String,
    val counter: Int,
    val url: String,
    val consent: Boolean,
    val logo: Boolean,
    val personalInformationFields: List<PersonalInformationEntity>,
    val screeningQuestionsSetId: String?,
    val cvOption: String,
    val buttonColor: String,
    val active: Boolean,
    val sendWelcomeMessage: Boolean,
    val brandId: String,
    val segments: List<String>?,
    val tags: List<String>?
)
