/*
 * Holds what the UI shows for one candidate awaiting sync.
 */
package com.torteria.candidate_ui.unsync

import androidx.annotation.Keep

@Keep
data class CandidateItemUiState(
    val id: Long?,
    val name: String? = null,
    val isJobApplicant: Boolean = false,
    val isProspectApplicant: Boolean = false
)
