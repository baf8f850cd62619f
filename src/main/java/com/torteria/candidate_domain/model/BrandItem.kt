/*
 * Wraps one brand name as a serializable value that Candidate embeds.
 */
package com.torteria.candidate_domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BrandItem(
    val brandName: String
)
