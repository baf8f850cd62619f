/*
 * Immutable serializable record of one job application: external job id, ad title and ad URL.
 */
package com.torteria.candidate_domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CandidateJobApplication(
    val jobExternalId: String,
    val jobAdTitle: String,
    val jobAdUrl: String
){
    companion object
}
