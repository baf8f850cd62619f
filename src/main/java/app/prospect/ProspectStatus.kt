package app.prospect

import com.torteria.database_frapp.entity.community_prospect.ProspectSyncStep

/**
 * Selects the stored prospects waiting for one step of the prospect sync chain
 * (ProspectRepository.getProspects); TO_DELETE selects those whose sync has completed.
 */
enum class ProspectStatus(val step: ProspectSyncStep) {
    TO_CREATE_PDF(ProspectSyncStep.STEP_CREATE_PDF),
    TO_UPLOAD_CV(ProspectSyncStep.STEP_UPLOAD_CV),
    TO_CREATE_PROSPECT(ProspectSyncStep.STEP_CREATE_PROSPECT),
    TO_PARSE_CV(ProspectSyncStep.STEP_PARSE_CV),
    TO_UPDATE_PROSPECT(ProspectSyncStep.STEP_UPDATE_PROSPECT),
    TO_DELETE(ProspectSyncStep.STEP_SYNC_COMPLETED)
}
