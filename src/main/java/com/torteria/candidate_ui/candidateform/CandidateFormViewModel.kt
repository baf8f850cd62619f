/*
 * Backs the candidate form: it reads three required navigation arguments from saved state, looks
 * up country lists, and turns the form's field delegates into a Candidate that is saved locally.
 * Each public action launches a coroutine in viewModelScope, so its work is cancelled when the
 * view model is cleared. Results reach the UI through shared flows: countries on countryList and
 * save outcomes on navigationEventsFlow. Lookup failures go to handleError instead. None of the
 * flows has replay, so a value emitted while nothing is collecting is not kept.
 */
package com.torteria.candidate_ui.candidateform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.candidateform.saveFields
import attachments.AvailableAttachmentTypesUseCase
import app.base.BaseViewModel
import app.candidateform.CandidateFormFragmentArgs
import app.candidateform.CandidateFormDelegate as Delegate
import app.candidateform.FormState
import app.candidateform.SaveResult
import com.torteria.candidate_domain.model.BrandItem
import com.torteria.candidate_domain.model.Candidate
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.CandidateJobApplication
import com.torteria.candidate_domain.model.SourceItem
import com.torteria.components_domain.model.Country
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import prospectusecase.ProspectsUseCase as ConsentFlagsUseCase
import kioskusecase.KioskSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import velvivel.JobAdRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import lookup.FetchCandidateMatchUseCase
import api.response.Result
import candidateusecase.CandidatesUseCase as SubmitCandidateUseCase

@HiltViewModel
class CandidateFormViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val submitUseCase: SubmitCandidateUseCase,
    internal val jobAdRepository: JobAdRepository,
    internal val zaldaNexRepository: KioskSettingsUseCase,
    internal val attachmentUseCase: AvailableAttachmentTypesUseCase,
    private val candidateLookupUseCase: FetchCandidateMatchUseCase,
    internal val consentUseCase: ConsentFlagsUseCase,
) : BaseViewModel() {

    /**
     * This is internal so other code in the module can emit form states; the UI only sees the
     * read-only formState.
     */
    internal val uiEvents = MutableSharedFlow<FormState>()
    val formState = uiEvents.asSharedFlow()

    internal val navigationEvents = MutableSharedFlow<SaveResult>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val countriesEvents = MutableSharedFlow<List<Country>>()
    val countryList = countriesEvents.asSharedFlow()

    // Navigation arguments read from the saved state; every one of them is required.
    val args = CandidateFormFragmentArgs().apply {
        // A missing key throws IllegalArgumentException while the view model is being built. A key
        // that is present but holds null passes this check and stores null.
        require(savedStateHandle.contains("jobFormId")) {
            "Required argument \"jobFormId\" is missing and does not have an android:defaultValue"
        }
        arguments["jobFormId"] = savedStateHandle.get<String>("jobFormId")
        require(savedStateHandle.contains("communityFormId")) {
            "Required argument \"communityFormId\" is missing and does not have an android:defaultValue"
        }
        arguments["communityFormId"] = savedStateHandle.get<String>("communityFormId")
        require(savedStateHandle.contains("communityId")) {
            "Required argument \"communityId\" is missing and does not have an android:defaultValue"
        }
        arguments["communityId"] = savedStateHandle.get<String>("communityId")
    }

    private val signalEvents = MutableSharedFlow<Unit>()
    val resultFlow2 = signalEvents.asSharedFlow()

    fun fetchCandidateState(countryCodeString: String?
    ) {
        viewModelScope.launch {
            // Only the first emission is used, and a null country code is sent as "". If the flow
            // completes without emitting, result is null, so nothing is emitted and no error is
            // reported.
            val result = candidateLookupUseCase(countryCodeString ?: "").firstOrNull()
            if (result is Result.Failure) {
                handleError(result)
            } else if (result is Result.Success) {
                countriesEvents.emit(result.value)
            }
        }
    }

    fun submitCandidate(
        fields: List<Delegate>,
        item: FenvaNoItem,
        excludedFieldsId: List<String>,
        sourceId: String,
        sourceTypeId: String,
        brandName: String
    ) {
        viewModelScope.launch {
            // Saving stops here, with nothing saved or emitted, when first or last name is missing
            // or blank, because toFieldMap drops blank values.
            val fieldsMap = fields.toFieldMap()
            val firstName = fieldsMap[CandidateField.FIRST_NAME] ?: return@launch
            val lastName = fieldsMap[CandidateField.LAST_NAME] ?: return@launch

            // The full field map is stored alongside the names. excludedFieldsId is passed as the
            // attachments list, and a null apply URL becomes "".
            val candidate = Candidate(
                firstname = firstName,
                lastname = lastName,
                fieldTypeToContent = fieldsMap,
                attachments = excludedFieldsId,
                candidateJob = CandidateJobApplication(
                    jobExternalId = item.jobExternalId,
                    jobAdTitle = item.jobAdTitle,
                    jobAdUrl = item.applyOnWebUrl ?: ""
                ),
                source = SourceItem(sourceTypeId, sourceId),
                brand = BrandItem(brandName),
            )

            submitUseCase.client.saveCandidateLocally(candidate)
            // This is emitted only after the local save returns. If saving throws, no navigation
            // event is sent.
            navigationEvents.emit(SaveResult.Rejected.Invalid(brandName))
        }
    }

    /**
     * The job ad the form applies to (jobFormId). The literal text "null" counts as none, so "null"
     * becomes null and any other value, including "", is kept.
     */
    fun getCommunityId(): String? = args.jobFormId.takeUnless { it == "null" }

    fun submitFields(fields: List<Delegate>, excludedFieldsId: List<String>) {
        // Runs the imported saveFields extension in this view model's scope.
        viewModelScope.launch { saveFields(fields, excludedFieldsId) }
    }

    /**
     * Delegates with no candidate field or a blank summary are dropped, which is why the !! cannot
     * fail. If two delegates share a field, the later one wins. For example, EMAIL "a" followed by
     * EMAIL "b" gives EMAIL to "b".
     */
    fun List<Delegate>.toFieldMap(): Map<CandidateField, String> =
        filter { it.candidate != null && it.summary.isNotBlank() }
            .associateBy({ it.candidate!! }, { it.summary })
}
