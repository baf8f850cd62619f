/*
 * Pairs an employment type's id with its display label, both non-null.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class TypeOfEmploymentItem(

	val id: String,

	val label: String,
)
