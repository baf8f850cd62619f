/*
 * Immutable value holder for a prospect's address parts plus a separate location string, with
 * every field required.
 */
package com.torteria.database_frapp.entity.community_prospect

import androidx.annotation.Keep

@Keep
data class ProspectLocationEntity (
    val addressLine: String,
    val zip: String,
    val city: String,
    val state: String,
    val country: String,
    val location: String,
)
