package candidate.unsync;

import app.debounce.LoadState;

import com.torteria.candidate_ui.unsync.CandidatesViewModel;

import ed.y_2;

import fg.f_2;

import coroutine.d_2;

import id.a_2;

public final class CandidatesStateCollector<T> implements f_2 {
    public final CandidatesViewModel viewModel;

    public CandidatesStateCollector(CandidatesViewModel candidatesViewModel) {
        this.viewModel = candidatesViewModel;
    }

    // Pushes IDLE to the view model for every collected value
    @Override
    public Object b(Object value, d_2 continuation) {
        // The collected value is never read.
        Object result = this.viewModel.uiState.b(LoadState.IDLE, continuation);
        // A COROUTINE_SUSPENDED result is returned unchanged so suspension propagates. Any other
        // result becomes y_2.a.
        return result == a_2.COROUTINE_SUSPENDED ? result : y_2.a;
    }
}
