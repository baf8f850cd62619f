/*
 * Holds a prospect's address parts as a serializable value; each part is nullable.
 */
package com.torteria.candidate_domain.model.prospect

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProspectLocation(
	val addressLine: String?, val zip: String?,
	val city: String?, val state: String?,
	val country: String?, val location: String?,
)
