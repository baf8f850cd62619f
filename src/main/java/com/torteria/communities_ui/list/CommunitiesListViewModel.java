/*
 * Holds the three repositories and the community event stream for the list screen. It has no
 * methods of its own: the list fragment passes this instance to the coroutines it builds.
 */
package com.torteria.communities_ui.list;

import kotlinx.coroutines.flow.FlowKt;

import app.forms.FormRepository;

import community.state.CommunityState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import fg.SharedFlowKt;

import app.service.ServiceCallWrapper;

import app.base.BaseViewModel;

public final class CommunitiesListViewModel extends BaseViewModel {

    public final FormRepository repository;
    public final ServiceCallWrapper listRepository;
    public final ServiceCallWrapper selectionRepository;

    /**
     * events wraps this flow read-only, so subscribers can collect what is emitted here but cannot
     * emit into it.
     */
    public MutableSharedFlow<CommunityState> mutableEvents = SharedFlowKt.a(0, 0, null, 7);
    public final SharedFlow<CommunityState> events = FlowKt.asSharedFlow(mutableEvents);

    public CommunitiesListViewModel(
            FormRepository repository,
            ServiceCallWrapper listRepository,
            ServiceCallWrapper selectionRepository
    ) {
        this.repository = repository;
        this.listRepository = listRepository;
        this.selectionRepository = selectionRepository;
    }
}
