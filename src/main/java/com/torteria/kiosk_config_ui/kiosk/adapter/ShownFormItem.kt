/*
 * Row model for a shown form. Title and description may be null, and the companion defines type
 * codes 0 for community and 1 for job.
 */
package com.torteria.kiosk_config_ui.kiosk.adapter

import androidx.annotation.Keep

@Keep
data class ShownFormItem(
    val id: String,
    val formId: String,
    val title: String?,
    val description: String?,
    val type: Int,
) {
    companion object {
        const val COMMUNITY_TYPE = 0
        const val JOB_TYPE = 1
    }
}
