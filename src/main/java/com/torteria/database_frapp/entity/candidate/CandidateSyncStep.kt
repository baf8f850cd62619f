package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

/**
 * Where a stored candidate stands in the sync chain (PDF, parse CV, create application, upload
 * attachment, welcome message). The DAO stores it by name(), so the names are persistent.
 */
@Keep
enum class CandidateSyncStep {
    STEP_CREATE_PDF,
    STEP_PARSE_CV,
    STEP_CREATE_CANDIDATE,
    STEP_ADD_ATTACHMENT,
    STEP_SEND_WELCOME_MESSAGE,
    STEP_SYNC_COMPLETED
}
