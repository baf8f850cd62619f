/*
 * Emits the failed navigation result and performs no submission work itself.
 */
package app.candidateform

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel

internal suspend fun CandidateFormViewModel.submitForm() {
    navigationEvents.emit(SaveResult.Failed.INSTANCE)
}
