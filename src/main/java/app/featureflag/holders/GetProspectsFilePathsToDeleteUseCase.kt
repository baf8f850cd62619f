/*
 * Gathers the attachment paths and the PDF path of every prospect fetched with status TO_DELETE
 * into one flat list, kept in prospect order.
 */
package app.featureflag.holders

import app.prospect.ProspectStatus
import com.torteria.candidate_domain.model.prospect.Prospect

class GetProspectsFilePathsToDeleteUseCase(private val repository: FlagHolderF) {
    suspend operator fun invoke(): List<String> {
        val filePaths = mutableListOf<String>()
        val prospects: List<Prospect> = repository.value.getProspects(ProspectStatus.TO_DELETE)

        prospects.forEach { prospect ->
            val attachments = prospect.attachments ?: emptyList()
            val pdfFilePath = prospect.pdfFilePath ?: ""
            filePaths.addAll(attachments + pdfFilePath)
        }

        return filePaths
    }
}
