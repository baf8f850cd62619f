/*
 * Collects a flow and, whatever value arrives, sets the view model's uiState back to
 * LoadState.IDLE without reading the value itself.
 */
package candidate.unsync;

import app.debounce.LoadState;

import com.torteria.candidate_ui.unsync.CandidatesViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import id.a_2;

public final class CandidatesStateCollector<T> implements FlowCollector {
    public final CandidatesViewModel viewModel;

    public CandidatesStateCollector(CandidatesViewModel candidatesViewModel) {
        this.viewModel = candidatesViewModel;
    }

    // Pushes IDLE to the view model for every collected value
    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = this.viewModel.uiState.emit(LoadState.IDLE, continuation);
        // If emit returned the value held in a_2.COROUTINE_SUSPENDED, that value is passed back
        // unchanged so the caller sees the suspension; any other result becomes Unit.INSTANCE.
        return result == a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
