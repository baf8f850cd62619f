/*
 * Clears the fragment's attachment picker each time the view model's resultFlow2 emits, collecting
 * only while the view lifecycle is at least STARTED; collectLatest cancels a still-running handle
 * call when a newer emission arrives.
 */
package app.candidateform

import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.coroutineContext

internal class FormEventCollector(private val fragment: CandidateFormFragment) {
    suspend fun collect() {
            fragment.viewModel.resultFlow2
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest(FormEventHandler(fragment)::handle)
    }
    private class FormEventHandler(private val fragment :CandidateFormFragment){

        suspend fun handle(saveResult:Unit){
            // Stops here if collectLatest has cancelled this run for a newer emission.
            coroutineContext.ensureActive()
            fragment.attachmentPicker?.clearAttachments()
        }
    }
}
