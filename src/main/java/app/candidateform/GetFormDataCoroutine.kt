/*
 * Loads the candidate form definition and publishes it to the UI as a FormState.Success event. A
 * usable community id string takes precedence: its stored form is read once and its fields are
 * mapped to candidate fields, then the candidate state is fetched in the form's language.
 * Otherwise a numeric id drives collection of the job ad detail flow with a fixed field set. Each
 * path raises loadingFlow first and lowers it afterwards.
 */
package app.candidateform

import app.community.model.FormItem
import app.community.model.CvOption
import candidate.fields.CandidateFieldItem
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

internal suspend fun CandidateFormViewModel.getFormData() {
    // Computed up front but used only when the string community id is missing or is the literal
    // "null".
    val numericId = getCommunityId()
    val attachmentId = args.communityId?.takeIf { it != "null" } // the stored form is looked up by its community
    if (attachmentId != null) {
        loadingFlow.emit(true)
        @Suppress("UNCHECKED_CAST")
        val item = (attachmentUseCase.execute(attachmentId) as Flow<FormItem?>).firstOrNull()
        if (item != null) {
            val fields = item.personalInformationFields.mapNotNull {
                // The server's ids are camel case ("phoneNumber" is PHONE_NUMBER); an id with no
                // matching constant ("resume", the CV option's) is left out. Privacy policy is always appended last as mandatory.
                CandidateField.values().firstOrNull { f -> f.name.replace("_", "").equals(it.id, true) }?.let { f -> CandidateFieldItem(f, it.mandatory) }
            } + CandidateFieldItem(CandidateField.PRIVACY_POLICY, true)
            uiEvents.emit(
                FormState.Success(
                    item.cvOption,
                    item.name,
                    item.header,
                    item.description,
                    null, fields,
                    item.language, 0
                )
            )
            // Runs only for a found form, after its Success event has been emitted.
            fetchCandidateState(item.language)
        }
        loadingFlow.emit(false)
    } else if (numericId != null) {
        // Every emission is collected, so each non-null detail publishes a new Success; upstream
        // errors only clear loading and send no event.
        jobAdRepository.getJobAdDetail(numericId)
            .onStart { loadingFlow.emit(true) }
            .catch { loadingFlow.emit(false) }
            .collect { item ->
                if (item != null) {
                    // Phone number is the only optional field in this fixed set.
                    val fields = listOf(
                        CandidateFieldItem(CandidateField.FIRST_NAME, true),
                        CandidateFieldItem(CandidateField.LAST_NAME, true),
                        CandidateFieldItem(CandidateField.EMAIL, true),
                        CandidateFieldItem(CandidateField.PHONE_NUMBER, false),
                        CandidateFieldItem(CandidateField.PRIVACY_POLICY, true)
                    )
                    uiEvents.emit(
                        FormState.Success(
                            CvOption.OPTIONAL,
                            item.title, null, null,
                            item.jobAd?.privacyPolicyUrl,
                            fields,
                            item.jobAd?.language, 0
                        )
                    )
                }
                loadingFlow.emit(false)
            }
    }
}
