/*
 * Every query, save, step and delete is scoped to the signed-in employee's tenant id. With no such
 * user, saveProspect returns -1, the list and the flow are empty, hasProspectsToSync is false,
 * step methods return null and deleteProspect does nothing. Each step method loads the row by id
 * and tenant and writes a copy through atStep. It then returns the row as read back, so a caller
 * sees the unchanged prospect when the step failed or the row was missing.
 */
package app.candidate.repository

import api.response.Result
import app.api.CommunityApi
import app.apiwrapper.apiWrapperCall
import app.converters.AppMappersKt
import app.prospect.ProspectEntity
import app.prospect.ProspectStatus
import app.util.AppUtils.toCommunityProspectDto
import app.util.AppUtils.toProspect
import com.google.gson.Gson
import com.torteria.candidate_data.model.communities.CommunityProspectDto
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.entity.community_prospect.ProspectLocationEntity
import com.torteria.database_frapp.entity.community_prospect.ProspectSyncStep
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import community.prospect.dao.CommunityProspectDao
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import prospect.ProspectRepository
import session.UserSessionProvider

/**
 * Stores prospects per employee tenant and moves each one through the prospect sync chain: PDF of
 * the CV photos, CV upload to the form, prospect creation, CV parsing, update with the parsed
 * data. Like CandidateRepositoryImpl, each step re-reads its record, calls the server and advances
 * `step` only on success, so a failed record stays at its step for the next pass.
 */
class ProspectRepositoryImpl(
    private val prospectDao: CommunityProspectDao,
    private val remoteSource: CommunityApi,
    private val userSession: UserSessionProvider
) : ProspectRepository {

    /**
     * The four server-side fields (resume field id, profile id, application id and error) start as
     * null and are filled later through atStep. The returned value is the DAO's insert result.
     */
    override suspend fun saveProspect(prospect: Prospect): Long {
        // `-1L`: nothing saved, no tenant user is signed in.
        val tenantId = getEmployeeTenantId() ?: return -1L
        return prospectDao.insertAndReturnId(
            ProspectEntity(
                0,
                prospect.formId,
                prospect.firstname,
                prospect.lastname,
                prospect.location?.let {
                    // A present location has each missing part replaced by an empty string, while
                    // a null location stays null.
                    ProspectLocationEntity(
                        it.addressLine ?: "", it.zip ?: "", it.city ?: "", it.state ?: "", it.country ?: "", it.location ?: ""
                    )
                },
                // Keys are stored by name, as for candidates.
                prospect.fieldTypeToContent?.mapKeys { it.key.name },
                prospect.attachments,
                prospect.pdfFilePath,
                prospect.prospectObject,
                null,
                null,
                null,
                null,
                ProspectSyncStep.STEP_CREATE_PDF,
                tenantId
            )
        )
    }

    override suspend fun getProspects(status: ProspectStatus): List<Prospect> {
        val tenantId = getEmployeeTenantId() ?: return emptyList()
        // The DAO hands back every row of the tenant, and the status filter runs in memory,
        // keeping rows whose step equals the one the status carries.
        return prospectDao.getProspectsByTenant(tenantId).filter { it.step == status.step }.map { it.toProspect() }
    }

    override fun prospectFlow(): Flow<List<Prospect>> {
        // The tenant id is captured when the flow is built, so the flow keeps observing that
        // tenant's rows even if the session user changes later. flowOn moves both the DAO flow and
        // the mapping onto the IO dispatcher.
        val tenantId = getEmployeeTenantId() ?: return emptyFlow()
        return prospectDao.observeProspectsByTenant(tenantId)
            .map { list -> list.map { it.toProspect() } }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun hasProspectsToSync(): Boolean {
        val tenantId = getEmployeeTenantId() ?: return false
        // A row left at any earlier step after a failed call still counts as pending.
        return prospectDao.getProspectsByTenant(tenantId).any { it.step != ProspectSyncStep.STEP_SYNC_COMPLETED }
    }

    override suspend fun createPdf(prospectId: Long, pdf: File): Prospect? {
        val tenantId = getEmployeeTenantId() ?: return null
        prospectDao.getByIdAndTenant(prospectId, tenantId)?.let { entity ->
            val images = entity.attachments
            if (images.isNullOrEmpty()) {
                // No CV: nothing to upload or parse; the prospect is created from the form fields.
                prospectDao.update(
                    entity.atStep(
                        ProspectSyncStep.STEP_CREATE_PROSPECT,
                        prospectObject = Gson().toJson(entity.toProspect().toCommunityProspectDto())
                    )
                )
            } else {
                // Only IOException is caught, and any other exception thrown while building or
                // saving the PDF reaches the caller.
                try {
                    PDDocument().use { document ->
                        // One A4 page per image still on disk.
                        images.map { File(it) }.filter { it.exists() }.forEach { file ->
                            val page = PDPage(PDRectangle.A4)
                            document.addPage(page)
                            // The image is stretched over the whole page from its bottom-left
                            // corner, the PDF origin, without keeping its aspect ratio.
                            val image = AppMappersKt.toUploadImage(document, file.path)
                            PDPageContentStream(document, page).use { canvas ->
                                canvas.drawImage(image, 0f, 0f, PDRectangle.A4.width, PDRectangle.A4.height)
                            }
                        }
                        // The PDF is written to the file the caller passed. The absolute path
                        // stored with STEP_UPLOAD_CV is what uploadProspectCV reads back.
                        document.save(pdf)
                    }
                    prospectDao.update(
                        entity.atStep(ProspectSyncStep.STEP_UPLOAD_CV, pdfFilePath = pdf.absoluteFile.absolutePath)
                    )
                } catch (e: IOException) {
                    // Stays at STEP_CREATE_PDF and is retried on the next pass.
                    e.printStackTrace()
                }
            }
        }
        return prospectDao.getByIdAndTenant(prospectId, tenantId)?.toProspect()
    }

    override suspend fun uploadProspectCV(prospectId: Long): Prospect? {
        val tenantId = getEmployeeTenantId() ?: return null
        prospectDao.getByIdAndTenant(prospectId, tenantId)?.let { entity ->
            entity.pdfFilePath?.let { File(it) }?.let { file ->
                val multipart = MultipartBody.Part.createFormData("file", "resume", file.asRequestBody())
                val response = apiWrapperCall { remoteSource.uploadProspectResume(entity.formId, multipart) }
                if (response is Result.Success) {
                    // The upload id names the CV in the create and parse calls.
                    prospectDao.update(
                        entity.atStep(ProspectSyncStep.STEP_CREATE_PROSPECT, resumeFieldId = response.value.id)
                    )
                }
            }
        }
        return prospectDao.getByIdAndTenant(prospectId, tenantId)?.toProspect()
    }

    override suspend fun createProspect(prospectId: Long): Prospect? {
        val tenantId = getEmployeeTenantId() ?: return null
        prospectDao.getByIdAndTenant(prospectId, tenantId)?.let { entity ->
            val dto = entity.toProspect().toCommunityProspectDto()
            // For a prospect without CV photos, resumeFieldId was never set, so the prospect is
            // sent with a null resume file id.
            dto.resumeFileId = entity.resumeFieldId
            val response = apiWrapperCall { remoteSource.addProspect(entity.formId, dto) }
            if (response is Result.Success) {
                // Without an uploaded CV there is nothing to parse, so the sync is complete.
                val step = if (entity.resumeFieldId.isNullOrEmpty()) {
                    // isNullOrEmpty treats an empty id as no CV too, so a row whose resumeFieldId
                    // is "" also ends its sync here.
                    ProspectSyncStep.STEP_SYNC_COMPLETED
                } else {
                    ProspectSyncStep.STEP_PARSE_CV
                }
                // The profile and community application ids from the create response are kept on
                // the row together with the new step.
                prospectDao.update(
                    entity.atStep(
                        step,
                        profileId = response.value.profileId,
                        communityApplicationId = response.value.communityApplicationId
                    )
                )
            }
        }
        return prospectDao.getByIdAndTenant(prospectId, tenantId)?.toProspect()
    }

    override suspend fun parseProspectCV(prospectId: Long): Prospect? {
        val tenantId = getEmployeeTenantId() ?: return null
        prospectDao.getByIdAndTenant(prospectId, tenantId)?.let { entity ->
            val resumeFieldId = entity.resumeFieldId ?: return@let
            val response = apiWrapperCall { remoteSource.parseResume(entity.formId, resumeFieldId) }
            if (response is Result.Success) {
                val errorCode = response.value.errorCode
                // A CV the server cannot parse does not block the prospect, who already exists:
                // the error is kept and the sync completes without the update.
                prospectDao.update(
                    if (errorCode == null) {
                        // The parsed CV is stored as JSON in prospectObject, which updateProspect
                        // reads back as a CommunityProspectDto.
                        entity.atStep(
                            ProspectSyncStep.STEP_UPDATE_PROSPECT,
                            prospectObject = Gson().toJson(response.value.parsedResume)
                        )
                    } else {
                        entity.atStep(ProspectSyncStep.STEP_SYNC_COMPLETED, errorMessage = errorCode)
                    }
                )
            }
        }
        return prospectDao.getByIdAndTenant(prospectId, tenantId)?.toProspect()
    }

    override suspend fun updateProspect(prospectId: Long): Prospect? {
        val tenantId = getEmployeeTenantId() ?: return null
        // Gson returns null for a null prospectObject, in which case no request is made and the
        // row keeps its step.
        prospectDao.getByIdAndTenant(prospectId, tenantId)?.let { entity ->
            val parsed = Gson().fromJson(entity.prospectObject, CommunityProspectDto::class.java) ?: return@let
            // The parsed CV fills what the form left out; what the prospect entered wins.
            val local = entity.toProspect().toCommunityProspectDto()
            // For example, if the form has no email and the CV gives one, the CV's email is sent.
            // First and last name always come from the form, and the resume file id comes from the
            // row.
            val dto = parsed.copy(
                firstName = local.firstName,
                lastName = local.lastName,
                email = local.email ?: parsed.email,
                phoneNumber = local.phoneNumber ?: parsed.phoneNumber,
                location = local.location ?: parsed.location,
                resumeFileId = entity.resumeFieldId
            )
            // This is the same addProspect request createProspect made, now carrying the merged
            // data.
            val response = apiWrapperCall { remoteSource.addProspect(entity.formId, dto) }
            if (response is Result.Success) {
                prospectDao.update(entity.atStep(ProspectSyncStep.STEP_SYNC_COMPLETED))
            }
        }
        return prospectDao.getByIdAndTenant(prospectId, tenantId)?.toProspect()
    }

    override suspend fun deleteProspect(prospectId: Long) {
        // With no tenant user, the elvis return leaves before the DAO is called, so nothing is
        // deleted.
        prospectDao.deleteByIdAndTenant(prospectId, getEmployeeTenantId() ?: return)
    }

    /**
     * Read afresh on every call, so each method acts for whoever is signed in at that moment.
     */
    fun getEmployeeTenantId(): String? {
        // As for candidates, only an `SRUser.User` carries a tenant id.
        return (userSession.getUser() as? SRUser.User)?.externalId
    }

    /**
     * Builds a full copy with a new step. The id, form data, attachments and employeeTenantId are
     * always carried over, and each optional argument defaults to the row's current value. For
     * example, atStep(STEP_CREATE_PROSPECT, resumeFieldId = id) changes only the step and
     * resumeFieldId.
     */
    private fun ProspectEntity.atStep(
        step: ProspectSyncStep,
        pdfFilePath: String? = this.pdfFilePath,
        prospectObject: String? = this.prospectObject,
        resumeFieldId: String? = this.resumeFieldId,
        profileId: String? = this.profileId,
        communityApplicationId: String? = this.communityApplicationId,
        errorMessage: String? = this.errorMessage
    ) = ProspectEntity(
        prospectId, formId, firstname, lastname, location, fieldTypeToContent, attachments, pdfFilePath,
        prospectObject, resumeFieldId, profileId, communityApplicationId, errorMessage, step, employeeTenantId
    )
}
