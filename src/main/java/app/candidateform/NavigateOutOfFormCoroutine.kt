/*
 * Emits the saved navigation result without persisting anything itself.
 */
package app.candidateform

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel

internal suspend fun CandidateFormViewModel.navigateOutOfForm() {
    navigationEvents.emit(SaveResult.Saved.INSTANCE)
}
