/*
 * Models a serializable candidate combining names, job application, source and brand, with
 * optional field contents, attachments, object and PDF path.
 */
package com.torteria.candidate_domain.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Candidate(
    val id: Long = 0L,
    val firstname: String,
    val lastname: String,
    val fieldTypeToContent: Map<FieldType, String>? = null,
    val attachments: List<String>? = null,
    val candidateJob: CandidateJobApplication,
    val source: SourceItem,
    val brand:BrandItem,
    val candidateObject: String? = null,
    val pdfFilePath: String? = null
)
