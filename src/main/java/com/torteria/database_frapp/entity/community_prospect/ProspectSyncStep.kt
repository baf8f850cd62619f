package com.torteria.database_frapp.entity.community_prospect

import androidx.annotation.Keep

/**
 * Where a stored prospect stands in the prospect sync chain (PDF, upload CV, create prospect,
 * parse CV, update prospect). The DAO stores it by name(), so the names are persistent.
 */
@Keep
enum class ProspectSyncStep {
    STEP_CREATE_PDF,
    STEP_UPLOAD_CV,
    STEP_CREATE_PROSPECT,
    STEP_PARSE_CV,
    STEP_UPDATE_PROSPECT,
    STEP_SYNC_COMPLETED
}
