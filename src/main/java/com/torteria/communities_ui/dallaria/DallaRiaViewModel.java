/*
 * Runs community loading, form saving and the handling of unselected communities for a screen.
 * Each runs as a coroutine in the view model's scope, so it is cancelled when the view model is
 * cleared. Each public method only launches a helper coroutine object built with this instance and
 * returns at once. Each helper is given the view model itself, so it can reach the three public
 * repositories and the mutableEvents stream. Observers collect the read-only events view.
 */
package com.torteria.communities_ui.dallaria;

import kotlinx.coroutines.flow.FlowKt;

import app.forms.FormRepository;

import community.state.CommunityState;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import fg.SharedFlowKt;

import app.service.ServiceCallWrapper;

import app.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import app.community.model.CommunityItem;

import dallaria.coroutines.LocalCommunitiesFetch;
import dallaria.coroutines.SaveFormsCoroutine;
import dallaria.coroutines.UnselectedCommunitiesHandler;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DallaRiaViewModel extends BaseViewModel {

    public final FormRepository repository;
    public final ServiceCallWrapper listRepository;
    public final ServiceCallWrapper selectionRepository;

    /**
     * events wraps this same flow as a read-only SharedFlow, so collectors receive what is emitted
     * here but cannot emit themselves.
     */
    public MutableSharedFlow<CommunityState> mutableEvents = SharedFlowKt.a(0, 0, null, 7);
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

    /** Loads the stored communities matching filter; each list arrives as a Loaded event. */
    public final void loadCommunities(String filter) {
        // Each call launches a separate coroutine and nothing here cancels an earlier one, so two
        // quick calls with different filters can both be running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LocalCommunitiesFetch(this, filter).invoke(continuation));
    }

    /** Saves the chosen form of each community; an Empty event follows the save. */
    public final void saveForms(List<CommunityItem> communities) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveFormsCoroutine(this, communities).invoke(continuation));
    }

    /** Runs selectionRepository for each community left unselected. */
    public final void handleUnselectedCommunities(List<CommunityItem> communities) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UnselectedCommunitiesHandler(communities, this).invoke(continuation));
    }
}
