package candidate.unsync

import androidx.core.view.isVisible
import candidates.ui.CandidateItemAdapter
import com.torteria.candidate_ui.unsync.CandidatesFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun CandidatesFragment.registerObservers() = with(viewModel) {
    // collectLatest drops handling of an older event once a newer one arrives.
    eventFlow2.collectLatest { state ->
        when (state) {
            is CandidatesEvent.CandidatesSuccess -> {
                binding.emptyStateBinding.nState.isVisible = state.candidates.isEmpty()

                val candidates = state.candidates
                // A fresh adapter per success replaces the previous list entirely.
                adapter = CandidateItemAdapter()
                binding.candidatesList.adapter = adapter
                adapter.submitList(candidates)
            }

            else -> Unit
        }
    }
}
