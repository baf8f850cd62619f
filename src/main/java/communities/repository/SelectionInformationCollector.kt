/*
 * Turns each community into a tenant entity for the given locale and writes it through the
 * repository's community DAO, one update per item in list order; an empty list writes nothing.
 */
package communities.repository

import app.community.model.CommunityItem
import app.util.AppUtils

class SelectionInformationCollector(
    private val communities: List<CommunityItem>,
    private val repository: CommunitiesRepositoryImpl,
    private val locale: String
) {
    suspend fun collect() {
        communities.forEach {
            repository.database.communityDao().update(with(AppUtils) { it.toTenantEntity(locale) })
        }
    }
}
