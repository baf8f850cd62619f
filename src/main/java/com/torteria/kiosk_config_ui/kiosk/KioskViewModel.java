/*
 * Holds the kiosk screen's state: three pairs of hot flows carry configuration (ZaldaNex),
 * navigation events and the list of shown form items, each exposed read-only through asSharedFlow
 * while the mutable side stays here for the code that emits. The logo long-press handler from
 * JobAd launches the go-back dialog coroutine on the view model's scope.
 */
package com.torteria.kiosk_config_ui.kiosk;

import app.base.BaseViewModel;
import app.service.ServiceCallWrapper;
import app.attachments.CandidateClientHolder;

import com.torteria.kiosk_config_domain.model.ZaldaNex;
import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;

import database.GatewayHolder;

import app.jobad.JobAd;
import androidx.lifecycle.ViewModelKt;
import kiosk.observers.ShowGoBackDialogCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import events.NavigationEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import repository.KioskRepository;

import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

public final class KioskViewModel extends BaseViewModel implements JobAd {
    public final KioskRepository kioskRepository;
    public final GatewayHolder zaldaNexStore;
    public final ServiceCallWrapper permissionChecker;
    public final ServiceCallWrapper networkChecker;
    public final MutableSharedFlow<ZaldaNex> mutableConfig;
    public final SharedFlow<ZaldaNex> config;
    public final MutableSharedFlow<NavigationEvent> mutableState;
    public final SharedFlow<NavigationEvent> state;
    public final MutableSharedFlow<List<ShownFormItem>> mutableFormItems;
    public final SharedFlow<List<ShownFormItem>> formItems;

    public KioskViewModel(KioskRepository kioskRepository, GatewayHolder zaldaNexStore, CandidateClientHolder candidateClientHolder, ServiceCallWrapper permissionChecker, ServiceCallWrapper networkChecker) {
        this.kioskRepository = kioskRepository;
        this.zaldaNexStore = zaldaNexStore;
        this.permissionChecker = permissionChecker;
        this.networkChecker = networkChecker;
        // Replay 0 and extra buffer 0 with SUSPEND: an emit waits until every current subscriber
        // has taken the value, and a value emitted while nobody collects is lost, so collectors
        // must be running before emits that matter.
        this.mutableConfig = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.config = FlowKt.asSharedFlow(this.mutableConfig);
        this.mutableState = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.state = FlowKt.asSharedFlow(this.mutableState);
        this.mutableFormItems = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.formItems = FlowKt.asSharedFlow(this.mutableFormItems);
    }

    /** A long click on the header logo asks before leaving the kiosk. */
    @Override
    public boolean onLogoLongClick() {
        // launch returns at once, so the method returns true without waiting for the dialog
        // coroutine, which then runs on its own until it finishes or the view model's scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowGoBackDialogCoroutineKt.showGoBackDialog(this, continuation));
        return true;
    }
}
