package community.prospect.dao

import app.prospect.ProspectEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the CommunityProspect table (implemented by CommunityProspectDaoImpl). Every read
 * and the delete are scoped to one employee tenant.
 */
interface CommunityProspectDao {

    /** Writes every column of the prospect over the stored row with the same id. */
    suspend fun update(prospect: ProspectEntity)

    fun deleteByIdAndTenant(id: Long, employeeTenantId: String)

    suspend fun getByIdAndTenant(prospectId: Long, employeeTenantId: String?): ProspectEntity?

    fun observeProspectsByTenant(employeeTenantId: String): Flow<List<ProspectEntity>>

    /** Inserts a new prospect (id 0 lets the database choose it) and returns the row id. */
    suspend fun insertAndReturnId(prospect: ProspectEntity): Long

    suspend fun getProspectsByTenant(employeeTenantId: String): List<ProspectEntity>
}
