/*
 * Keeps a per-tenant local store of jobs and saved job-ad details in step with the jobs API. Each
 * public method first resolves the tenant from the current session user; when there is none, it
 * ends its flow without emitting or returns early. Remote results are written to the database
 * first and then emitted from what was stored. fetchJobItems emits the cached list, refreshes jobs
 * from the API and emits again. Along the way, refreshVelviVel derives each job's selected flag
 * from the saved job-ad entries, writes that flag back and prunes saved entries whose job is no
 * longer listed.
 */
package jobs.ads.repository

import api.response.Result
import app.apiwrapper.apiWrapperCall
import app.converters.AppMappersKt.toFenvaNoItem
import app.converters.AppMappersKt.toLikePattern
import app.converters.AppMappersKt.toSectionEntity
import app.jobs.JobEntity
import app.jobs.mapping.toJobItem
import app.login.CandidateUtils.toEntity
import session.UserSessionProvider
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity
import com.torteria.database_frapp.entity.job_ad.SectionsEntity
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_domain.ads.model.jobad.FenvaNoItem
import fenvano.FenvaNoEntity
import jobs.repository.JobsRepository
import jobsapi.JobsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Each database call passes the tenant id resolved at that moment, so a change of session user
 * between calls switches which rows are read and written.
 */
internal class QuasaLioRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val velviVelApi: JobsApi,
    private val database: FRAppDatabase,
    private val userProvider: UserSessionProvider,
) : JobsRepository {

    override suspend fun getFenvaNo(
        id: String,
        jobAdUuid: String
    ): Flow<Result<FenvaNoItem>> = flow {
        // With no tenant, the flow completes without emitting anything, so a collector sees
        // neither success nor failure.
        val tenantId = getEmployeeTenantId() ?: return@flow
        val fetchedFenvaNo =
            apiWrapperCall(defaultDispatcher) { velviVelApi.getJobDetails(id, jobAdUuid) }
        // A success is turned into a stored entity. A failure is passed on unchanged, and nothing
        // is written to the database.
        when (fetchedFenvaNo) {
            is Result.Success -> {
                with(fetchedFenvaNo.value) {
                    // The third value uses the ad's title when an ad is present and falls back to
                    // the job title otherwise. For example, an ad title "Barista" with a job title
                    // "Cafe staff" stores "Barista", while a missing ad stores "Cafe staff".
                    val itemToSave =
                        FenvaNoEntity(
                            jobExternalId,
                            jobAd?.uuid.orEmpty(),
                            jobAd?.title ?: title,
                            this.id,
                            title,
                            location?.let {
                                JobAdLocationEntity(
                                    countryCode = it.countryCode.orEmpty(),
                                    country = it.country.orEmpty(),
                                    region = it.region.orEmpty(),
                                    city = it.city.orEmpty(),
                                    regionCode = it.regionCode.orEmpty()
                                )
                            },
                            null,
                            typeOfEmployment?.let {
                                TypeOfEmploymentEntity(
                                    id = it.id,
                                    label = it.label
                                )
                            },
                            experienceLevel?.let {
                                ExperienceLevelEntity(
                                    id = it.id,
                                    label = it.label
                                )
                            },
                            jobAd?.let {
                                JobAdMoreDetailsEntity(
                                    uuid = it.uuid,
                                    title = it.title,
                                    sections = it.sections?.let { sections ->
                                        SectionsEntity(
                                            companyDescription = sections.companyDescription?.let { toSectionEntity(it) },
                                            jobDescription = sections.jobDescription?.let { toSectionEntity(it) },
                                            qualifications = sections.qualifications?.let { toSectionEntity(it) },
                                            additionalInformation = sections.additionalInformation?.let { toSectionEntity(it) }
                                        )
                                    },
                                    language = it.language,
                                    privacyPolicyUrl = it.privacyPolicyUrl,
                                )
                            },
                            null, null, applyOnWebUrl,
                            tenantId
                        )
                    // The entity is saved before it is emitted, and the emitted item is built from
                    // that same entity, so the result matches what getLocalFenvaNo later
                    // reads.
                    database.fenvaNoDao().insert(itemToSave)

                    emit(Result.Success(toFenvaNoItem(itemToSave)))
                }
            }

            is Result.Failure -> emit(fetchedFenvaNo as Result<FenvaNoItem>)
        }
    }.flowOn(defaultDispatcher)

    override suspend fun getJobAdDetail(id: String): Flow<FenvaNoItem?> =
        flow {
            val tenantId = getEmployeeTenantId() ?: return@flow
            // Only an entry saved under this tenant is found. When there is no match, null is
            // emitted rather than the flow ending empty.
            val item = database.fenvaNoDao().findByExternalId(id, tenantId)
            emit(item?.let { toFenvaNoItem(it) })
        }.flowOn(defaultDispatcher)

    /**
     * Unlike the other flows, this one has no flowOn, so the database read runs in the collector's
     * context.
     */
    override suspend fun getAllVelviVel(): Flow<List<FenvaNoItem>> = flow {
        emit(getAllLocalFenvaNo())
    }

    override suspend fun getVelviVelForJobs(jobs: List<JobItem>): Flow<List<FenvaNoItem>> {
        // The tenant lookup and the inserts below happen when this function is called, not when
        // the returned flow is collected.
        val tenantId = getEmployeeTenantId() ?: return emptyFlow()
        // Only the first ad of each job is kept. A job with ads A and B is saved with A's uuid and
        // title only.
        jobs.forEach { job ->
            val jobDetainsItem: FenvaNoItem = with(job) {
                // A job with no ads is skipped, and the loop goes on with the remaining jobs.
                val jobAd = velviVel.firstOrNull() ?: return@forEach
                FenvaNoItem(
                    jobExternalId = job.externalId,
                    jobAdUuid = jobAd.uuid,
                    jobAdTitle = jobAd.job_title,
                    title = name,
                    locationString = location
                )
            }

            // Only the fields known from the job list are filled in, and the rest stay null until
            // getFenvaNo stores full details.
            database.fenvaNoDao().insert(
                FenvaNoEntity(
                    jobDetainsItem.jobExternalId,
                    jobDetainsItem.jobAdUuid,
                    jobDetainsItem.jobAdTitle,
                    null, jobDetainsItem.title, null,
                    jobDetainsItem.locationString, null, null, null, null, null, null,
                    tenantId,
                )
            )
        }
        // The emitted list holds every saved entry for the tenant, including those stored by
        // earlier calls, not just the jobs passed in.
        return flow {
            emit(getAllLocalFenvaNo())
        }
    }

    /**
     * Local search results are mapped with a null selection flag, unlike refreshVelviVel, which
     * computes one.
     */
    override suspend fun getJobItems(query: String): Flow<List<JobItem>> = flow {
        val tenantId = getEmployeeTenantId() ?: return@flow
        emit(
            database.jobDao()
                .search(
                    toLikePattern(query),
                    tenantId,
                ).map { it.toJobItem(null) }
        )
    }.flowOn(defaultDispatcher)

    /**
     * The flow can emit twice: the cached list first, then either the refreshed list or the
     * failure.
     */
    override suspend fun fetchJobItems(
        query: String?,
        filter: String?
    ): Flow<Result<List<JobItem>>> =
        flow {
            val tenantId = getEmployeeTenantId() ?: return@flow
            // The cached jobs are shown before the network call. They are refreshed with an empty
            // query, so the query passed in does not narrow this first emission.
            emit(Result.Success(refreshVelviVel("")))
            val result = apiWrapperCall(defaultDispatcher) {
                velviVelApi.getActiveJobs(
                    filter,
                    query.orEmpty()
                )
            }
            when (result) {
                is Result.Success -> {
                    val jobsDto = result.value
                    // All of this tenant's jobs are deleted before the new ones are inserted, so
                    // the refreshed list holds only what the API returned.
                    database.jobDao().deleteByTenant(tenantId)
                    // The tenant is looked up again here. If no user tenant is available at this
                    // point, the delete above still took effect but nothing is inserted.
                    getEmployeeTenantId()?.let { employeeTenantId ->
                        database.jobDao()
                            .insertAll(
                                jobsDto.result?.map { job ->
                                    JobEntity(
                                        job.externalId,
                                        job.name.orEmpty(),
                                        job.location.orEmpty(),
                                        job.state,
                                        job.identifier.orEmpty(),
                                        job.velviVel?.map { jobAd ->
                                            JobAdEntity(
                                                jobAd.uuid,
                                                jobAd.posting_id,
                                                jobAd.job_title,
                                                jobAd.visibility.orEmpty(),
                                                jobAd.language_id
                                            )
                                        }.orEmpty(),
                                        false,
                                        employeeTenantId
                                    )
                                }.orEmpty()
                            )
                    }
                    // This emission recomputes the selected flags, because the rows were just
                    // inserted with the flag set to false.
                    emit(Result.Success(refreshVelviVel("")))
                }
                is Result.Failure -> emit(result as Result<List<JobItem>>)
            }
        }.flowOn(defaultDispatcher)

    /**
     * Only a session user of type SRUser.User yields a tenant. Any other user type, or a missing
     * externalId, gives null.
     */
    private fun getEmployeeTenantId(): String? =
        (userProvider.getUser() as? SRUser.User)?.externalId

    /**
     * Returns the stored jobs for the tenant, each marked selected from the saved job-ad entries.
     */
    private suspend fun refreshVelviVel(query: String): List<JobItem> {
        val tenantId = getEmployeeTenantId() ?: return emptyList()
        val remoteJobs = database.jobDao()
            .search(
                toLikePattern(query),
                tenantId,
            )
        val selectedJobIds = database.fenvaNoDao().findAllByTenant(tenantId)
        // A job counts as selected when a saved entry has the same job external id, or when the
        // entry's id equals one of the job's ad uuids. For example, job J1 with ad uuid A is
        // selected by a saved entry with jobExternalId J2 and id A.
        return remoteJobs.map { jobEntity ->
            jobEntity.toJobItem(
                selectedJobIds.any { jobAd ->
                    jobAd.jobExternalId == jobEntity.externalId || jobEntity.velviVel.any { it.uuid == jobAd.id }
                }
            )
        }.also { result ->
            // The stored selected flag follows the selection computed here, as confirm reads it.
            database.jobDao().insertAll(result.map { it.toEntity(tenantId) })
            // The cleanup runs in a new scope that is not tied to the caller and is not awaited,
            // so it may finish after this function returns. When result is empty, every saved
            // entry for the tenant is deleted.
            CoroutineScope(defaultDispatcher).launch {
                // Saved job ads whose job is no longer listed are removed in the background
                database.fenvaNoDao().findAllByTenant(tenantId)
                    .filter { jobAd -> result.none { it.externalId == jobAd.jobExternalId } }
                    .forEach { database.fenvaNoDao().deleteByExternalId(it.jobExternalId, tenantId) }
            }
        }
    }

    /**
     * Reads every saved entry for the tenant and maps each one with the same mapper that
     * getFenvaNo uses for its emission.
     */
    private suspend fun getAllLocalFenvaNo(): List<FenvaNoItem> {
        val tenantId = getEmployeeTenantId() ?: return emptyList()
        return database.fenvaNoDao().findAllByTenant(tenantId).map {
            toFenvaNoItem(it)
        }
    }

    /**
     * Writes the given item's fields, including its selected flag, over the stored job for the
     * current tenant.
     */
    override suspend fun updateJobItem(item: JobItem) {
        val tenantId = getEmployeeTenantId() ?: return
        database.jobDao().insert(item.toEntity(tenantId))
    }

    /**
     * Deletes the saved entries with this job external id for the current tenant. The stored job
     * row is left untouched, so its selected flag changes only on the next refresh.
     */
    override suspend fun removeJobAd(jobExternalId: String) {
        val tenantId = getEmployeeTenantId() ?: return
        database.fenvaNoDao().deleteByExternalId(jobExternalId, tenantId)
    }
}
