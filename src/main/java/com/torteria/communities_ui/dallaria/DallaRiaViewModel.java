package com.torteria.communities_ui.dallaria;

import kotlinx.coroutines.flow.FlowKt;

import app.forms.FormRepository;

import community.state.CommunityState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import fg.SharedFlowKt;

import app.service.ServiceCallWrapper;

import app.base.BaseViewModel;

/**
 * Holds the form repository and two service wrappers. Consumers read CommunityState updates from
 * events, while mutableEvents is the side that emits them.
 */
public final class DallaRiaViewModel extends BaseViewModel {

    public final FormRepository repository;
    public final ServiceCallWrapper listRepository;
    public final ServiceCallWrapper selectionRepository;

    public MutableSharedFlow<CommunityState> mutableEvents = SharedFlowKt.a(0, 0, null, 7);
    /**
     * Exposed as the non-mutable SharedFlow type, so consumers see the same stream as
     * mutableEvents.
     */
    public final SharedFlow<CommunityState> events = FlowKt.asSharedFlow(mutableEvents);

    public DallaRiaViewModel(
            FormRepository repository,
            ServiceCallWrapper listRepository,
            ServiceCallWrapper selectionRepository
    ) {
        this.repository = repository;
        this.listRepository = listRepository;
        this.selectionRepository = selectionRepository;
    }
}
