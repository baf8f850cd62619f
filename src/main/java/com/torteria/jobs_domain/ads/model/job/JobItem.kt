/*
 * Describes one job, holding its ads in velviVel and optional per-stage counts.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

/**
 * identifier is nullable but has no default, so each constructor call must pass it.
 */
@Keep
data class JobItem(
    val externalId: String,
    val name: String,
    val location: String,
    val state: String,
    val active: Boolean? = false,
    val posted: Boolean? = false,
    val counts: CountsItem? = null,
    val identifier: String?,
    val modifiedDate: Long? = null,
    val velviVel: List<JobAdItem>,
    var isSelected: Boolean = false
)
