package app.candidate.domain

/**
 * Selects the stored candidates at one step of the sync chain (CandidateRepository.getCandidate):
 * each constant stands for the CandidateSyncStep of the same name.
 */
enum class SyncTaskType {
    CREATE_PDF,
    PARSE_CV,
    CREATE_CANDIDATE,
    ADD_ATTACHMENT,
    SEND_WELCOME_MESSAGE,
    SYNC_COMPLETED
}
