package prospect

import app.prospect.ProspectStatus
import com.torteria.candidate_domain.model.prospect.Prospect
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Prospects (community form entries) stored on the device for the signed-in tenant and the steps
 * that sync each one to its form on the server (implemented by
 * app.candidate.repository.ProspectRepositoryImpl). Each step takes the stored id and returns the
 * record as it stands afterwards, or null when it is not there.
 */
interface ProspectRepository {

    suspend fun saveProspect(prospect: Prospect): Long

    suspend fun getProspects(status: ProspectStatus): List<Prospect>

    fun prospectFlow(): Flow<List<Prospect>>

    suspend fun hasProspectsToSync(): Boolean

    suspend fun createPdf(prospectId: Long, pdf: File): Prospect?

    suspend fun uploadProspectCV(prospectId: Long): Prospect?

    suspend fun createProspect(prospectId: Long): Prospect?

    suspend fun parseProspectCV(prospectId: Long): Prospect?

    suspend fun updateProspect(prospectId: Long): Prospect?

    suspend fun deleteProspect(prospectId: Long)
}
