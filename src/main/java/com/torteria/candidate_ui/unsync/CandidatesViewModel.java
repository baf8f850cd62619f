/*
 * Holds the candidate repository and feature-flag holder for the unsynced-candidates screen, and
 * exposes a hot stream of UI states. Producers emit into the private-use mutable flow, and
 * collectors read the read-only view of it.
 */
package com.torteria.candidate_ui.unsync;

import app.attachments.CandidateClientHolder;
import app.base.BaseViewModel;
import app.featureflag.holders.IndexedFlagHolder;
import candidate.unsync.CandidatesUiState;

import javax.inject.Inject;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CandidatesViewModel extends BaseViewModel {

    public final CandidateClientHolder candidateRepository;
    public final IndexedFlagHolder candidateSource;

    /**
     * With zero replay and zero buffer, an emit suspends until every current collector has taken
     * the value, and a value emitted while nobody is collecting is lost.
     */
    public final MutableSharedFlow<CandidatesUiState> events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /**
     * A read-only view of events, so collectors cannot emit.
     */
    public final SharedFlow<CandidatesUiState> eventFlow2 = FlowKt.asSharedFlow(events);

    @Inject
    public CandidatesViewModel(CandidateClientHolder candidateRepository, IndexedFlagHolder candidateSource) {
        this.candidateRepository = candidateRepository;
        this.candidateSource = candidateSource;
    }
}
