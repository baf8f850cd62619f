/*
 * Builds the candidate list. loadData combines job applicants from the repository with prospects
 * from the candidate source, maps both into CandidateItemUiState items, and emits them as a
 * CandidatesSuccess event. LOADING is emitted on start and IDLE on error. LoadDataCoroutine
 * exposes loadData as a suspend lambda.
 */
package candidate.unsync

import app.debounce.LoadState
import com.torteria.candidate_ui.unsync.CandidateItemUiState
import com.torteria.candidate_ui.unsync.CandidatesFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CandidatesFragment.loadData() = with(viewModel) {
    // The list is reused across combine emissions, which is why it is cleared on every pass.
    val allData = mutableListOf<CandidateItemUiState>()

    // combine emits once both flows have emitted, and again whenever either one emits, using the
    // latest value of each. For example, 3 candidates and 2 prospects give 5 items, with
    // applicants first.
    candidateRepository.client.getAllCandidates()
        .combine(candidateSource.value.prospectFlow()) { candidates, prospects ->
            allData.clear()
            val cand = candidates.map { candidate ->
                CandidateItemUiState(
                    id = candidate.id,
                    name = "${candidate.firstname} ${candidate.lastname}",
                    isJobApplicant = true
                )
            }
            allData.addAll(cand)
            val pros = prospects.map { pros ->
                CandidateItemUiState(
                    id = pros.id,
                    name = "${pros.firstname} ${pros.lastname}",
                    isProspectApplicant = true
                )
            }
            allData.addAll(pros)
            // A copy is emitted, so a later clear() does not change a list that was already sent.
            events.emit(CandidatesUiState.CandidatesSuccess(allData.toMutableList()))
        }.onStart { uiState.emit(LoadState.LOADING) }.catch { uiState.emit(LoadState.IDLE) }
        .collect(CandidatesStateCollector<Unit>(this))
}

/** The Java side's launch block for [loadData] (CandidatesFragment.bindViewModel). */
class LoadDataCoroutine(private val fragment: CandidatesFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the combined flow completes or fails.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadData()
}
