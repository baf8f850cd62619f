package app.attachments

import app.candidate.domain.SyncTaskType

class AssociatedFilePathsCollector(
    private val source: ApplyClientHolder,
) {
    /**
     * Returns paths for every SYNC_COMPLETED candidate in candidate order. A candidate with no
     * attachments still adds its PDF entry.
     */
    suspend fun getFilePathsToDelete(): List<String> {
        val candidates = source.client.getCandidate(SyncTaskType.SYNC_COMPLETED)
        val associatedFilePaths = mutableListOf<String>()
        candidates.forEach { candidate ->
            val requiredFilePaths = candidate.attachments ?: listOf()
            // Attachments first, then the candidate's PDF path
            associatedFilePaths.addAll(requiredFilePaths + (candidate.pdfFilePath ?: ""))
        }
        return associatedFilePaths
    }
}
