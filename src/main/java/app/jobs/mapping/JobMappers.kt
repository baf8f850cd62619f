package app.jobs.mapping

import app.jobs.JobEntity
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem

/**
 * A stored job as the jobs screens show it. [isSelected] overrides the stored flag; null keeps the
 * flag the row holds.
 */
fun JobEntity.toJobItem(isSelected: Boolean?): JobItem =
    JobItem(
        externalId = externalId,
        name = name,
        location = location,
        state = state,
        identifier = identifier,
        velviVel = velviVel.map { JobAdItem(it.uuid, it.posting_id, it.job_title, it.visibility, it.language_id) },
        isSelected = isSelected ?: this.isSelected
    )
