package app.candidateform

import app.debounce.LoadState
import app.community.model.CvOption
import candidate.fields.CandidateFieldItem
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

/**
 * Two sources: a sourceId other than the text "null" loads an attachment form, otherwise a
 * community id loads a job ad. With neither, nothing is emitted.
 */
internal suspend fun CandidateFormViewModel.getFormData() {
    val numericId = getCommunityId()
    val attachmentId = args.sourceId.takeIf { it != "null" }
    if (attachmentId != null) {
        loadingFlow.emit(LoadState.LOADING)
        val item = attachmentUseCase.execute(attachmentId).firstOrNull()
        if (item != null) {
            val fields = item.personalInformationFields.map {
                // CandidateField.valueOf throws IllegalArgumentException for an id with no
                // matching constant. Privacy policy is always appended last as mandatory.
                CandidateFieldItem(CandidateField.valueOf(it.id), it.mandatory)
            } + CandidateFieldItem(CandidateField.PRIVACY_POLICY, true)
            uiState.emit(
                FormState.Success(
                    cvOption = item.cvOption,
                    title = item.name,
                    header = item.header,
                    description = item.description,
                    fields = fields,
                    language = item.language
                )
            )
            fetchCandidateState(item.language)
        }
        // Emitted whether or not an attachment item was found.
        loadingFlow.emit(LoadState.IDLE)
    } else if (numericId != null) {
        jobAdRepository.getJobAdDetail(numericId = numericId)
            .onStart { loadingFlow.emit(LoadState.LOADING) }
            .catch { loadingFlow.emit(LoadState.IDLE) }
            .collect { item ->
                if (item != null) {
                    // Job ads get a fixed field set in which only the phone number is optional.
                    val fields = listOf(
                        CandidateFieldItem(CandidateField.FIRST_NAME, true),
                        CandidateFieldItem(CandidateField.LAST_NAME, true),
                        CandidateFieldItem(CandidateField.EMAIL, true),
                        CandidateFieldItem(CandidateField.PHONE_NUMBER, false),
                        CandidateFieldItem(CandidateField.PRIVACY_POLICY, true)
                    )
                    uiState.emit(
                        FormState.Success(
                            cvOption = CvOption.OPTIONAL,
                            title = item.title,
                            privacyPolicyUrl = item.jobAd?.privacyPolicyUrl,
                            fields = fields,
                            language = item.jobAd?.language
                        )
                    )
                }
            }
    }
}
