/*
 * Saves the filled-in form. Kiosk config is read first, and the save stops with a log line if its
 * source id, source type id or brand name is missing. Unlike getFormData, the numeric id is
 * checked first: its job ad detail is read once and passed with the config values to
 * submitCandidate. Otherwise, for a usable community id, a Prospect is built from the field values
 * and saved, then a navigation event carrying the brand name is emitted.
 */
package app.candidateform

import app.log.Log2
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.candidate_domain.model.prospect.ProspectLocation
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import com.torteria.kiosk_config_domain.model.ZaldaNex
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun CandidateFormViewModel.saveFields(
    fields: List<CandidateFormDelegate>,
    excludedFieldsId: List<String>
) {
    // first suspends until the config flow emits once.
    val config: ZaldaNex = zaldaNexRepository.config.first()
    val fallbackSourceId = config.activeSourceId
    val fallbackSourceTypeId = config.activeSourceTypeId
    val brandName = config.brandName

    if (fallbackSourceId == null || fallbackSourceTypeId == null || brandName == null) {
        Log2.log("Kiosk config is not set properly")
        return
    }

    val numericId = getCommunityId()
    val sourceName = args.communityId?.takeIf { it != "null" }

    if (numericId != null) {
        // With no detail, nothing is submitted and no navigation event is sent.
        val item: FenvaNoItem? = jobAdRepository.getJobAdDetail(numericId).firstOrNull()
        if (item != null) {
            submitCandidate(
                fields = fields,
                item = item,
                excludedFieldsId = excludedFieldsId,
                sourceId = fallbackSourceId,
                sourceTypeId = fallbackSourceTypeId,
                brandName = brandName
            )
        }
    } else if (sourceName != null) {
        val mapFields = fields.toFieldMap()
        val firstName = mapFields[CandidateField.FIRST_NAME]
        val lastName = mapFields[CandidateField.LAST_NAME]
        // Both names are required; otherwise it returns without saving or navigating.
        if (firstName == null || lastName == null) return
        val locationField = fields.find { it.candidate == CandidateField.LOCATION }
        val location: ProspectLocation? = locationField?.location
        // formId uses communityFormId when set, else the community id string.
        val prospect = Prospect(
            firstname = firstName,
            lastname = lastName,
            fieldTypeToContent = mapFields,
            attachments = excludedFieldsId,
            location = location,
            formId = args.communityFormId ?: sourceName
        )
        consentUseCase.value.saveProspect(prospect)
        navigationEvents.emit(SaveResult.Rejected.Invalid(brandName))
    }
}
