/*
 * Immutable record pairing a job ad's uuid and numeric posting id with its title, visibility and
 * language id.
 */
package com.torteria.database_frapp.entity.job

import androidx.annotation.Keep

@Keep
data class JobAdEntity(
    val uuid: String,
    val posting_id: Long,
    val job_title: String,
    val visibility: String,
    val language_id: String
)
