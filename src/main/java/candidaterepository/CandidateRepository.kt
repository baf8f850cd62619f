package candidaterepository

import app.candidate.domain.SyncTaskType
import com.torteria.candidate_domain.model.Candidate
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Candidates stored on the device for the signed-in tenant and the steps that sync each one to the
 * server (implemented by app.candidate.repository.CandidateRepositoryImpl). Each step takes the
 * stored id and returns the record as it stands afterwards, or null when it is not there.
 */
interface CandidateRepository {

    suspend fun saveCandidateLocally(candidate: Candidate): Long

    suspend fun getCandidate(state: SyncTaskType): List<Candidate>

    suspend fun deleteCandidate(candidateId: Long)

    fun getAllCandidates(): Flow<List<Candidate>>

    suspend fun createCandidate(recordId: Long): Candidate?

    suspend fun isAnyUnSyncCandidateAvailable(): Boolean

    suspend fun createPdfDocument(recordId: Long, pdf: File): Candidate?

    suspend fun sendWelcomeMessage(recordId: Long): Candidate?

    suspend fun parseCV(recordId: Long): Candidate?

    suspend fun attachResume(recordId: Long): Candidate?
}
