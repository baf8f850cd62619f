/*
 * Holds one prospect as a serializable value. Only the names and formId are required; every other
 * field is optional.
 */
package com.torteria.candidate_domain.model.prospect

import androidx.annotation.Keep
import com.torteria.candidate_domain.model.FieldType
import kotlinx.serialization.Serializable

/**
 * The id defaults to 0 and the optional fields default to null, so a value can be built from the
 * names and formId alone.
 */
@Serializable
@Keep
data class Prospect(
	val id: Long = 0L,
	val firstname: String,
	val lastname: String,
	val fieldTypeToContent: Map<FieldType, String>? = null,
	val attachments: List<String>? = null,
	val location: ProspectLocation? = null,
	val prospectObject: String? = null,
	val pdfFilePath: String? = null,
	val formId: String
)
