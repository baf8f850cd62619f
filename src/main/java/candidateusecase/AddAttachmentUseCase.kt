package candidateusecase

import candidaterepository.CandidateRepository
import com.torteria.candidate_domain.model.Candidate

/**
 * The attachment step of the candidate sync chain: uploads the stored candidate's PDF to its job
 * application (AddAttachmentWorker calls it once per candidate at that step).
 */
class AddAttachmentUseCase(val repository: CandidateRepository) {

    /** Returns the record after the step, or null when it is not there. */
    suspend operator fun invoke(candidateId: Long): Candidate? = repository.attachResume(candidateId)
}
