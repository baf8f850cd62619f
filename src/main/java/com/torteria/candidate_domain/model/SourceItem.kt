/*
 * Immutable serializable pair identifying a source by its type id and id.
 */
package com.torteria.candidate_domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SourceItem(
    val sourceTypeId: String,
    val sourceId: String
){
    companion object
}
