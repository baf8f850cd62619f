/*
 * Keeps a per-tenant local cache of communities and their forms in step with a remote API, and
 * hands the data to callers as coroutine flows. Each method first resolves the tenant from the
 * session user and, when there is none, emits nothing or returns early. fetchForms emits the
 * cached list, replaces the tenant's communities with the API result, then emits the cache again.
 * syncCommunities builds the items that callers see and flags each one by whether a saved form
 * matches it. Saved forms live in a separate table: saveForms writes them, and getForm and
 * fetchQuestions read them.
 */
package communities.repository

import api.response.Result
import app.apiwrapper.apiWrapperCall
import app.util.AppUtils.toTenantEntity
import app.community.model.CommunityItem
import app.community.model.FormItem
import app.converters.AppMappersKt.toCandidateFormData
import app.converters.AppMappersKt.toLikePattern
import app.forms.FormRepository
import app.jobs.mapper.JobItemMapper
import session.UserSessionProvider
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.database_frapp.entity.community.FormEntity
import com.torteria.database_frapp.entity.community.PersonalInformationEntity
import communities.api.CommunitiesApi
import community.model.CommunityEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import calronia.CalroNiaFormEntity

/**
 * dispatcher has a default but comes before parameters without one, so a caller that omits it must
 * pass the later arguments by name.
 */
class CommunitiesRepositoryImpl(
    val api: CommunitiesApi,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val database: FRAppDatabase,
    val userSessionProvider: UserSessionProvider
) : FormRepository {

    /**
     * Emits the cached list before the network call. After it, a success brings a second list from
     * the refreshed cache and a failure brings the failure itself. With no tenant the flow
     * completes empty.
     */
    override suspend fun fetchForms(): Flow<Result<List<CommunityItem>>> = flow {
        val tenantId = getTenantId() ?: return@flow
        emit(Result.Success(syncCommunities("")))
        // The API result arrives already wrapped as Success or Failure by apiWrapperCall, so the
        // when only needs these two branches.
        when (val response = apiWrapperCall { api.fetchCommunities() }) {
            is Result.Success -> {
                // Every cached community of the tenant is removed before the insert, so a
                // community missing from the response is dropped from the cache.
                database.communityDao().deleteByTenantId(tenantId)
                // The tenant id is read again here and tags every inserted entity. Communities
                // whose forms list is null or empty are filtered out before mapping.
                getTenantId()?.let { tenantExternalId ->
                    database.communityDao().insertAll(
                        response.value.items.filter { !it.forms.isNullOrEmpty() }.map { community ->
                            CommunityEntity(
                                community.id,
                                community.name,
                                community.description ?: "",
                                community.status ?: "",
                                community.refCode,
                                community.companyId,
                                community.creatorId,
                                community.createdAt ?: 0,
                                community.modifiedAt ?: 0,
                                community.forms?.map { form ->
                                    FormEntity(
                                        id = form.id,
                                        name = form.name ?: "",
                                        language = form.language ?: "",
                                        header = form.header ?: "",
                                        description = form.description ?: "",
                                        sourceId = form.sourceId ?: "",
                                        buttonLabel = form.buttonLabel ?: "",
                                        creatorId = form.creatorId ?: "",
                                        counter = form.counter ?: 0,
                                        url = form.url ?: "",
                                        consent = form.consent ?: false,
                                        logo = form.logo ?: false,
                                        personalInformationFields = form.personalInformationFields?.map {
                                            // A field whose mandatory flag is missing is stored as
                                            // not mandatory.
                                            PersonalInformationEntity(
                                                id = it.id,
                                                mandatory = it.mandatory ?: false
                                            )
                                        } ?: emptyList(),
                                        screeningQuestionsSetId = form.screeningQuestionsSetId ?: "",
                                        cvOption = form.cvOption ?: "",
                                        buttonColor = form.buttonColor ?: "",
                                        active = form.active ?: false,
                                        sendWelcomeMessage = form.sendWelcomeMessage ?: false,
                                        brandId = form.brandId ?: "",
                                        segments = form.segments ?: emptyList(),
                                        tags = form.tags ?: emptyList()
                                    )
                                } ?: emptyList(),
                                false,
                                false,
                                tenantExternalId
                            )
                        }
                    )
                }
                // The second emission reads the cache back through syncCommunities rather than the
                // response, and keeps only items that have at least one form.
                emit(
                    Result.Success(
                        syncCommunities("").filter { it.forms.isNotEmpty() }
                    )
                )
            }
            is Result.Failure -> emit(response as Result<List<CommunityItem>>)
        }
    }.flowOn(dispatcher)

    /**
     * Emits at most one item. The flow completes without emitting when there is no tenant or no
     * saved form with this id for the tenant.
     */
    override suspend fun getForm(id: String): Flow<FormItem> {
        return flow {
            val tenantId = getTenantId() ?: return@flow
            database.calroNiaFormDao().findById(id, tenantId)?.let { form ->
                emit(toCandidateFormData(form))
            }
        }.flowOn(dispatcher)
    }

    /**
     * Stores only the first form of each community, so every community passed in must have at
     * least one form or first() throws. The inserts run in the caller's coroutine before any flow
     * is returned.
     */
    override suspend fun saveForms(it: List<CommunityItem>): Flow<List<FormItem>> {
        // With no tenant nothing is saved and the caller gets a flow that completes at once.
        val getCurrentTenantId = getTenantId() ?: return emptyFlow()
        it.forEach { community ->
            val form = community.forms.first()
            database.calroNiaFormDao().insert(
                CalroNiaFormEntity(
                    community.id,
                    form.id,
                    form.name,
                    form.language,
                    form.header,
                    form.description,
                    form.sourceId,
                    form.buttonLabel,
                    form.creatorId,
                    form.counter,
                    form.url,
                    form.consent,
                    form.logo,
                    form.personalInformationFields.map {
                        PersonalInformationEntity(
                            id = it.id,
                            mandatory = it.mandatory
                        )
                    },
                    form.screeningQuestionsSetId ?: "",
                    form.cvOption.name,
                    form.buttonColor,
                    form.active,
                    form.sendWelcomeMessage,
                    form.brandId,
                    form.segments,
                    form.tags,
                    getCurrentTenantId
                )
            )
        }
        // The result lists every saved form of the tenant, not only the ones just inserted.
        return fetchQuestions()
    }

    /**
     * Emits a single list of cached communities whose names match the pattern built from n.
     */
    override suspend fun fetchFormsByCompany(n: String): Flow<List<CommunityItem>> {
        return flow {
            val getCurrentTenantId = getTenantId() ?: return@flow
            emit(
                database.communityDao().searchByName(toLikePattern(n), getCurrentTenantId).map {
                    JobItemMapper.toCommunityItem(it, null)
                }
            )
        }.flowOn(dispatcher)
    }

    /**
     * Builds the items from cached communities that match n. The flag is true when a saved form's
     * id equals the community id or one of its form ids. For example, a community with forms f1
     * and f2 and a saved form f2 gets true.
     */
    private suspend fun syncCommunities(n: String): List<CommunityItem> {
        val tenantId = getTenantId() ?: return emptyList()
        val localCommunities = database.communityDao().searchByName(toLikePattern(n), tenantId)
        val localForms = database.calroNiaFormDao().getAllByTenantId(tenantId)
        return localCommunities.map { community ->
            JobItemMapper.toCommunityItem(community,
                localForms.any { form ->
                    form.id == community.id || community.forms.any { it.id == form.id }
                })
        }.also {
            // The write-back runs in a new scope that nobody waits for, so this method returns
            // before the updates finish and their errors never reach the caller.
            CoroutineScope(dispatcher).launch {
                it.forEach { community ->
                    database.communityDao().update(community.toTenantEntity(tenantId))
                }
            }
        }
    }

    /**
     * Only an SRUser.User yields an id (its externalId); any other user type or no user gives
     * null, which the other methods treat as no tenant.
     */
    fun getTenantId(): String? {
        return userSessionProvider.getUser()?.let { user ->
            when (user) {
                is SRUser.User -> {
                    user.externalId
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Unlike the other flows this has no flowOn, so the query runs in the collector's context. It
     * emits one list, possibly empty.
     */
    override suspend fun fetchQuestions(): Flow<List<FormItem>> {
        return flow {
            val getCurrentTenantId = getTenantId() ?: return@flow
            database.calroNiaFormDao().getAllByTenantId(getCurrentTenantId).map {
                toCandidateFormData(it)
            }.also {
                emit(it)
            }
        }
    }

    /**
     * The delete is limited to the current tenant and is skipped when there is none.
     */
    override suspend fun deleteForm(id: String) {
        val tenantId = getTenantId() ?: return
        database.calroNiaFormDao().deleteById(id, tenantId)
    }

    /**
     * Updates the cached community row, tagged with the current tenant; nothing happens when there
     * is no tenant.
     */
    override suspend fun saveForm(form: CommunityItem) {
        val getCurrentTenantId = getTenantId() ?: return
        database.communityDao().update(
            form.toTenantEntity(getCurrentTenantId)
        )
    }

}
