/*
 * Drives each locally saved candidate through a staged upload pipeline, using the record's step
 * field as the state that every method reads or advances. saveCandidateLocally stores a record at
 * STEP_CREATE_PDF. createPdfDocument moves it to STEP_PARSE_CV, or straight to
 * STEP_CREATE_CANDIDATE when there are no attachments. parseCV and createCandidate call the remote
 * API and advance it toward STEP_ADD_ATTACHMENT or STEP_SEND_WELCOME_MESSAGE, and attachResume and
 * sendWelcomeMessage finish at STEP_SYNC_COMPLETED. Each step method looks the record up by id and
 * tenant, writes an update only on success, and re-reads the record so the caller sees whatever
 * state it is now in.
 */
package app.candidate.repository

import api.response.Result
import app.api.CandidateApi
import app.apiwrapper.apiWrapperCall
import app.candidate.dao.RecordRepository
import candidaterepository.CandidateRepository
import app.candidate.domain.SyncTaskType
import app.candidate.model.CandidateSubmission
import app.converters.AppMappersKt
import app.login.CandidateUtils.toCandidate
import app.login.CandidateUtils.toCandidateDto
import session.UserSessionProvider
import com.google.gson.Gson
import com.torteria.candidate_data.model.CandidateDto
import com.torteria.candidate_data.model.request.ThankYouMessageRequestDto
import com.torteria.candidate_domain.model.Candidate
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity
import com.torteria.database_frapp.entity.candidate.CandidateSyncStep
import com.torteria.database_frapp.entity.candidate.JobApplicationEntity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

/**
 * Holds no state beyond its three collaborators. The tenant id is read from the session again on
 * every call, so a change of user takes effect on the next call.
 */
class CandidateRepositoryImpl(
    private val candidateDao: RecordRepository,
    private val remoteSource: CandidateApi,
    private val userSession: UserSessionProvider
) : CandidateRepository {

    /**
     * Returns the DAO's insert result, or -1L without touching the database when no tenant user is
     * signed in. The new record starts at STEP_CREATE_PDF, with the pdf path taken from the
     * candidate and no job application yet.
     */
    override suspend fun saveCandidateLocally(candidate: Candidate): Long {
        val tenantId = getEmployeeTenantId() ?: return -1L
        return candidateDao.insertRecord(
            CandidateSubmission(
                0,
                candidate.firstname,
                candidate.lastname,
                candidate.fieldTypeToContent?.mapKeys {
                    // Keys are stored as their name strings; a null map stays null.
                    it.key.name
                },
                candidate.attachments,
                CandidateJobEntity(
                    jobExternalId = candidate.candidateJob.jobExternalId,
                    jobAdTitle = candidate.candidateJob.jobAdTitle,
                    jobAdUrl = candidate.candidateJob.jobAdUrl,
                ),
                CandidateSourceEntity(
                    sourceTypeId = candidate.source.sourceTypeId,
                    sourceId = candidate.source.sourceId,
                ),
                CandidateBrandEntity(
                    brandName = candidate.brand.brandName,
                ),
                null,
                null,
                candidate.pdfFilePath,
                CandidateSyncStep.STEP_CREATE_PDF,
                tenantId
            )
        )
    }

    /**
     * Loads all of the tenant's records and keeps those whose step matches the requested task, one
     * task type per step. With no signed-in user it returns an empty list.
     */
    override suspend fun getCandidate(
        state: SyncTaskType
    ): List<Candidate> {
        val tenantId = getEmployeeTenantId() ?: return emptyList()
        return candidateDao
            .searchRecords(tenantId)
            .filter {
                // The when has no else branch, so adding a SyncTaskType value requires a matching
                // branch here.
                when (state) {
                    SyncTaskType.CREATE_PDF -> {
                        it.step == CandidateSyncStep.STEP_CREATE_PDF
                    }

                    SyncTaskType.PARSE_CV -> {
                        it.step == CandidateSyncStep.STEP_PARSE_CV
                    }

                    SyncTaskType.CREATE_CANDIDATE -> {
                        it.step == CandidateSyncStep.STEP_CREATE_CANDIDATE
                    }

                    SyncTaskType.ADD_ATTACHMENT -> {
                        it.step == CandidateSyncStep.STEP_ADD_ATTACHMENT
                    }

                    SyncTaskType.SEND_WELCOME_MESSAGE -> {
                        it.step == CandidateSyncStep.STEP_SEND_WELCOME_MESSAGE
                    }

                    SyncTaskType.SYNC_COMPLETED -> {
                        it.step == CandidateSyncStep.STEP_SYNC_COMPLETED
                    }
                }
            }.map {
                it.toCandidate()
            }
    }

    override suspend fun deleteCandidate(candidateId: Long) {
        // The DAO's markSynced deletes the row. With no tenant user, this does nothing.
        candidateDao.markSynced(candidateId, getEmployeeTenantId() ?: return)
    }

    /**
     * The tenant id is captured once, when the flow is built; if no user is signed in then, the
     * flow completes without emitting. flowOn runs the DAO observation and the entity-to-model
     * mapping on the IO dispatcher.
     */
    override fun getAllCandidates(): Flow<List<Candidate>> {
        val tenantId = getEmployeeTenantId() ?: return emptyFlow()
        return candidateDao
            .observeRecords(tenantId)
            .map { list ->
                list.map { candidateEntityModel ->
                    candidateEntityModel.toCandidate()
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Submits the application built from the JSON stored by createPdfDocument or parseCV. A
     * missing record, null parsed JSON or a failed call leaves the record unchanged. The method
     * still returns the re-read record, or null if the record is not found.
     */
    override suspend fun createCandidate(recordId: Long): Candidate? {
        val tenantId = getEmployeeTenantId() ?: return null
        candidateDao.findRecord(recordId, tenantId)?.let { candidateEntity ->
            candidateEntity.toCandidate().let { entity ->
                Gson()
                    .fromJson(entity.candidateObject, CandidateDto::class.java)
                    ?.copy(lastName = candidateEntity.lastname, firstName = candidateEntity.firstname)
                    ?.let { candidate ->
                        val response = apiWrapperCall {
                            // The DTO sent here carries the locally stored first and last names,
                            // which override whatever names the stored JSON held.
                            remoteSource.submitApplication(
                                candidateEntity.source.sourceTypeId,
                                candidateEntity.source.sourceId,
                                candidateEntity.candidateJobEntity.jobExternalId,
                                true,
                                candidate
                            )
                        }
                        if (response is Result.Success) {
                            val body = response.value
                            // A record with a pdf path goes to STEP_ADD_ATTACHMENT next. A null or
                            // empty path, for example "", skips to STEP_SEND_WELCOME_MESSAGE.
                            val step = if (candidateEntity.pdfFilePath.isNullOrEmpty()) {
                                CandidateSyncStep.STEP_SEND_WELCOME_MESSAGE
                            } else {
                                CandidateSyncStep.STEP_ADD_ATTACHMENT
                            }

                            // The returned ids are stored on the record as its job application.
                            // sendWelcomeMessage later reads jobApplicationId from it, and
                            // attachResume reads hashCodeUUID.
                            candidateDao.updateRecord(
                                CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null, null,
                                    JobApplicationEntity(
                                        jobApplicationId = body.jobApplicationId,
                                        profileUUID = body.profileUUID,
                                        hashCodeUUID = body.hashCodeUUID
                                    ),
                                    null, step, null, 8191 - 512 - 2048
                                )
                            )
                        }
                    }
            }
        }
        return candidateDao.findRecord(recordId, tenantId)?.let { it.toCandidate() }
    }

    /**
     * True when at least one of the tenant's records has not reached STEP_SYNC_COMPLETED; false
     * when there are no records or no user.
     */
    override suspend fun isAnyUnSyncCandidateAvailable(): Boolean {
        val tenantId = getEmployeeTenantId() ?: return false
        val list = candidateDao.searchRecords(tenantId)
        return list.any {
            it.step != CandidateSyncStep.STEP_SYNC_COMPLETED
        }
    }

    /**
     * Combines the candidate's attachment images into the given PDF file, or skips PDF creation
     * when there are none.
     */
    override suspend fun createPdfDocument(recordId: Long, pdf: File): Candidate? {
        val tenantId = getEmployeeTenantId() ?: return null
        candidateDao.findRecord(recordId, tenantId)?.let { candidateEntity ->
            val candidateModel = candidateEntity.toCandidate()
            val images = candidateModel.attachments
            // With no images there is no CV to parse, so the step jumps to STEP_CREATE_CANDIDATE.
            // The locally entered data is serialized as the DTO JSON that createCandidate will
            // send.
            if (images.isNullOrEmpty()) {
                candidateDao.updateRecord(
                    CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null,
                        Gson().toJson(
                            candidateEntity.toCandidate().toCandidateDto()
                        ),
                        null, null, CandidateSyncStep.STEP_CREATE_CANDIDATE, null, 8191 - 256 - 2048
                    )
                )

            } else {
                val document = PDDocument()
                try {
                    // Every attachment image that still exists on disk becomes one full page
                    images.forEach {
                        val pageSize = PDRectangle.A4
                        val page = PDPage(pageSize)

                        val file = File(it)
                        // Missing files are skipped without adding a page, so three paths with one
                        // deleted file produce a two-page PDF.
                        if (file.exists()) {
                            document.addPage(page)

                            val uploadImage = AppMappersKt.toUploadImage(document, it)
                            val canvas = PDPageContentStream(document, page)
                            // The image is drawn from the bottom-left corner, stretched to the
                            // full A4 width and height regardless of its own aspect ratio.
                            canvas.drawImage(
                                uploadImage,
                                0f,
                                0f,
                                pageSize.width,
                                pageSize.height
                            )
                            // Each page's content stream is closed before the next page is built.
                            canvas.close()
                        }
                    }
                    // The document is saved to the target file before it is closed.
                    document.save(pdf)
                    document.close()

                    // Only after a successful save does the record store the PDF's absolute path
                    // and move to STEP_PARSE_CV.
                    candidateDao.updateRecord(
                        CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null, null, null,
                            pdf.absoluteFile.absolutePath,
                            CandidateSyncStep.STEP_PARSE_CV, null, 8191 - 1024 - 2048
                        )
                    )
                } catch (e: IOException) {
                    // On an I/O failure the record keeps STEP_CREATE_PDF, so
                    // getCandidate(CREATE_PDF) still returns it. The close is wrapped in
                    // runCatching so a second failure does not escape, and exception types other
                    // than IOException are not caught here.
                    e.printStackTrace()
                    runCatching { document.close() }
                }

            }
        }
        return candidateDao.findRecord(recordId, tenantId)?.let { it.toCandidate() }
    }

    /**
     * Only a signed-in SRUser.User yields a tenant id. Any other user type, or no user, gives
     * null, which every method here treats as nothing to do.
     */
    fun getEmployeeTenantId(): String? {
        return (userSession.getUser() as? SRUser.User)?.externalId
    }

    /**
     * Sends the thank-you message, with copyMe set, for the application that createCandidate
     * created.
     */
    override suspend fun sendWelcomeMessage(recordId: Long): Candidate? {
        val tenantId = getEmployeeTenantId() ?: return null
        candidateDao.findRecord(recordId, tenantId)?.let { candidateEntity ->
            val model = ThankYouMessageRequestDto(
                firstName = candidateEntity.firstname,
                brandName = candidateEntity.brand.brandName,
                jobTitle = candidateEntity.candidateJobEntity.jobAdTitle,
                jobAdUrl = candidateEntity.candidateJobEntity.jobAdUrl,
                copyMe = true
            )
            val jobApplicationId = candidateEntity.jobApplication?.jobApplicationId
            // Without a job application id, as before createCandidate has succeeded, no request is
            // made and the step is unchanged.
            if (jobApplicationId != null) {
                val response = apiWrapperCall {
                    remoteSource.sendThankYouMessage(jobApplicationId, model)
                }
                if (response is Result.Success) {
                    candidateDao.updateRecord(
                        CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null, null, null, null,
                            CandidateSyncStep.STEP_SYNC_COMPLETED, null, 8191 - 2048
                        )
                    )
                }
            }

        }
        return candidateDao.findRecord(recordId, tenantId)?.let { it.toCandidate() }
    }

    /**
     * Uploads the stored PDF as a multipart part named file with the filename Resume, and stores
     * the parsed result as the candidate JSON.
     */
    override suspend fun parseCV(recordId: Long): Candidate? {
        val tenantId = getEmployeeTenantId() ?: return null
        candidateDao.findRecord(recordId, tenantId)?.let { candidateEntity ->
            candidateEntity.pdfFilePath?.let { File(it) }?.let { file ->
                MultipartBody.Part.createFormData(
                    "file",
                    "Resume",
                    file.asRequestBody()
                ).let { multipart ->
                    val response = apiWrapperCall {
                        remoteSource.parseCandidate(multipart)
                    }
                    if (response is Result.Success) {
                        val candidateDTO = response.value
                        // A parsed DTO without an id is discarded in favour of JSON built from the
                        // locally entered data; either way the record moves to
                        // STEP_CREATE_CANDIDATE. A failed call or a null pdf path leaves the step
                        // unchanged.
                        if (candidateDTO.id != null) {
                            candidateDao.updateRecord(
                                CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null,
                                    Gson().toJson(candidateDTO), null, null,
                                    CandidateSyncStep.STEP_CREATE_CANDIDATE, null, 8191 - 256 - 2048
                                )
                            )
                        } else {
                            candidateDao.updateRecord(
                                CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null,
                                    Gson().toJson(
                                        candidateEntity.toCandidate().toCandidateDto()
                                    ), null, null,
                                    CandidateSyncStep.STEP_CREATE_CANDIDATE, null, 8191 - 256 - 2048
                                )
                            )
                        }
                    }
                }
            }
        }
        return candidateDao.findRecord(recordId, tenantId)?.let { it.toCandidate() }
    }

    /**
     * Uploads the stored PDF as a RESUME attachment to the application identified by hashCodeUUID.
     * Both the pdf path and that hash must be present, or nothing is sent.
     */
    override suspend fun attachResume(recordId: Long): Candidate? {
        val tenantId = getEmployeeTenantId() ?: return null
        candidateDao.findRecord(recordId, tenantId)?.let { candidateEntity ->
            candidateEntity.pdfFilePath?.let { File(it) }?.let { resumeMultipart ->
                MultipartBody.Part.createFormData(
                    "file",
                    "resume",
                    resumeMultipart.asRequestBody()
                ).let { multipart ->
                    candidateEntity.jobApplication?.hashCodeUUID?.let { hashCode ->
                        val response = apiWrapperCall {
                            remoteSource.uploadAttachment(
                                hashCode,
                                "RESUME",
                                "resume",
                                multipart
                            )
                        }
                        // Success advances the record to STEP_SEND_WELCOME_MESSAGE; on failure the
                        // step is left as it was.
                        if (response is Result.Success) {
                            candidateDao.updateRecord(
                                CandidateSubmission.copy(candidateEntity, 0, null, null, null, null, null, null, null, null, null, null,
                                    CandidateSyncStep.STEP_SEND_WELCOME_MESSAGE, null, 8191 - 2048
                                )
                            )
                        }

                    }
                }
            }
        }
        // The record is read again so the returned model reflects the update, if one was made.
        return candidateDao.findRecord(recordId, tenantId)?.let {
            it.toCandidate()
        }
    }
}
