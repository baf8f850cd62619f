/*
 * Shows candidate results. registerObservers collects eventFlow2, and for each CandidatesSuccess
 * it toggles the empty-state view and shows the candidates in a fresh CandidateItemAdapter. Other
 * states are ignored. RegisterObserversCoroutine exposes this as a suspend lambda.
 */
package candidate.unsync

import androidx.core.view.isVisible
import candidates.ui.CandidateItemAdapter
import com.torteria.candidate_ui.unsync.CandidatesFragment
import kotlinx.coroutines.flow.collectLatest
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CandidatesFragment.registerObservers() = with(viewModel) {
    // collectLatest cancels handling of an older state when a newer one arrives. This handler
    // never suspends, so each state is handled in full.
    eventFlow2.collectLatest { state ->
        when (state) {
            is CandidatesUiState.CandidatesSuccess -> {
                (binding.emptyStateBinding.delegate as View).isVisible = state.candidates.isEmpty()

                val candidates = state.candidates
                // A new adapter is made for every success, so the list starts from scratch rather
                // than being diffed against the previous one.
                adapter = CandidateItemAdapter()
                binding.candidatesList.adapter = adapter
                adapter.submitList(candidates)
            }

            else -> Unit
        }
    }
}

/** The Java side's launch block for [registerObservers] (CandidatesFragment.bindViewModel). */
class RegisterObserversCoroutine(private val fragment: CandidatesFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.registerObservers()
}
