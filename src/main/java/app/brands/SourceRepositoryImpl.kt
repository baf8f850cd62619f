/*
 * Builds a flow of the current employee's sources. It first refreshes the tenant's cached rows
 * from the remote config service, then reads the cache back and marks the row whose id equals the
 * stored config's activeSourceId as selected. The user, the config and the remote result are each
 * read once per collection, in that order, and all the work runs on Dispatchers.IO. If the session
 * holds no SRUser.User or its externalId is null, the flow completes without emitting anything.
 */
package app.brands

import app.apiwrapper.apiWrapperCall
import app.kiosk.api.SourceConfigService
import api.response.Result
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.kiosk_config_domain.model.Source
import kiosk.SourceListProvider
import kiosk.config.ZaldaNexStore
import entity.SourceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import session.UserSessionProvider

class SourceRepositoryImpl(
    private val remoteApi: SourceConfigService,
    private val database: FRAppDatabase,
    private val zaldaNexProvider: ZaldaNexStore,
    private val userProvider: UserSessionProvider,
) : SourceListProvider {
    override fun getSources(): Flow<Result<List<Source>>> =
        flow {
            val user = userProvider.getUser() as? SRUser.User
            // externalId is the tenant key for the delete, the insert and the read alike, so rows
            // stored under other tenants are never touched.
            val employeeTenantId = user?.externalId ?: return@flow
            val currentSource = zaldaNexProvider.loadConfig()
            // A Failure is emitted but not returned, so cached rows may still follow as a Success;
            // an empty remote list leaves the cache unchanged, any other replaces the tenant's rows.
            when (val result = apiWrapperCall { remoteApi.getCustomSources() }) {
                is Result.Failure -> emit(result as Result<List<Source>>)
                is Result.Success ->
                    result.value.sources.takeIf { it.isNotEmpty() }?.let { sources ->
                        database.sourceDao().deleteByTenant(employeeTenantId)
                        database
                            .sourceDao()
                            .insert(sources.map { SourceEntity(it.sourceId, it.sourceTypeId, it.sourceLabel, employeeTenantId) })
                    }
            }

            // An empty cache emits nothing here, so a Failure with no cached rows leaves the
            // Failure as the only emission; e.g. an activeSourceId of 7 with cached ids 3 and 7
            // gives isSelected false, then true.
            database
                .sourceDao()
                .getSources(employeeTenantId)
                .takeIf { sources -> sources.isNotEmpty() }
                ?.let { sources ->
                    emit(
                        Result.Success(
                            sources.map { source ->
                                Source(
                                    sourceId = source.sourceId,
                                    sourceTypeId = source.sourceTypeId,
                                    sourceLabel = source.sourceLabel,
                                    isSelected = source.sourceId == currentSource.activeSourceId,
                                )
                            },
                        ),
                    )
                }
        }.flowOn(Dispatchers.IO)
}
