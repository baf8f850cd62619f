/*
 * Serves a tenant's brand list from a local database cache that is refreshed from the remote
 * service each time the flow is collected. The flow finds the tenant from the user session and
 * fetches brands. It replaces that tenant's cached rows only when the fetch returns a non-empty
 * list. It then reads the cache back and marks the brand chosen in the loaded config as selected.
 * A failed fetch is emitted first and then followed by a success holding the current cache, so
 * collectors may see two results.
 */
package app.brands

import api.response.Result
import app.apiwrapper.apiWrapperCall
import app.kiosk.api.BrandService
import brand.model.BrandEntity
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.kiosk_config_domain.model.Brand
import kiosk.BrandListProvider
import kiosk.config.ZaldaNexStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import session.UserSessionProvider

class BrandRepositoryImpl(
    private val remoteDataSource: BrandService,
    private val database: FRAppDatabase,
    private val config: ZaldaNexStore,
    private val userSession: UserSessionProvider,
) : BrandListProvider {
    override fun getBrands(): Flow<Result<List<Brand>>> =
        flow {
            // With no signed-in user the flow completes without emitting anything.
            val tenantId = getTenantId() ?: return@flow

            val remoteBrands =
                apiWrapperCall {
                    remoteDataSource.getBrands()
                }
            // A failure does not end the flow, and an empty success leaves the stored brands
            // untouched, so the cache read below still runs in both cases.
            if (remoteBrands is Result.Failure) {
                emit(remoteBrands as Result<List<Brand>>)
            } else if (remoteBrands is Result.Success && remoteBrands.value.isNotEmpty()) {
                // Replace the cached brands of this tenant with the fetched ones
                database.brandDao().deleteByTenant(tenantId)

                val brandEntities =
                    remoteBrands.value.map { brand ->
                        BrandEntity(
                            brand.id,
                            brand.name,
                            brand.color,
                            brand.officePictureUrl,
                            brand.logoUrl,
                            tenantId,
                        )
                    }
                database.brandDao().insert(brandEntities)
            }

            val brands =
                getTenantId()?.let { tenantId ->
                    val zaldaNex = config.loadConfig()
                    // Null columns become empty strings; a row whose id equals the config's
                    // brandId gets isSelected true and every other row false.
                    database.brandDao().getByTenant(tenantId)
                        .map { brand ->
                            Brand(
                                brandId = brand.id,
                                brandName = brand.brandName ?: "",
                                color = brand.color ?: "",
                                officePictureUrl = brand.officePictureUrl ?: "",
                                logoUrl = brand.logoUrl ?: "",
                                isSelected = brand.id == zaldaNex.brandId,
                            )
                        }
                } ?: emptyList()

            emit(Result.Success(brands))
        }.flowOn(Dispatchers.IO)

    /**
     * Only an SRUser.User yields a tenant, taken from its externalId; any other session state
     * gives null.
     */
    private fun getTenantId(): String? {
        return userSession.getUser().let {
            if (it is SRUser.User) {
                it.externalId
            } else {
                null
            }
        }
    }
}
