/*
 * Describes one ad listed under a JobItem; its field names keep snake_case as declared.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

/**
 * isSelected is a var yet counts in equals and hashCode, so toggling it changes equality.
 */
@Keep
data class JobAdItem(
    val uuid: String,
    val posting_id: Long,
    val job_title: String,
    val visibility: String,
    val language_id: String,
    val is_default: Boolean? = false,
    val create_timestamp: Long? = null,
    val visibility_name: String? = "",
    var isSelected: Boolean = false
)
