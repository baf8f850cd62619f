package entity

import androidx.annotation.Keep

/**
 * One kiosk source cached for an employee tenant (table `source`). Only the label and the type
 * may be missing.
 */
@Keep
data class SourceEntity(
    val sourceId: String,
    val sourceTypeId: String?,
    val sourceLabel: String?,
    val employeeTenantId: String
)
