package com.torteria.kiosk_config_ui.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.community.model.CommunityItem
import app.selectedform.SelectedFormItem
import app.login.CandidateUtils
import app.service.ServiceCallWrapper
import app.service.ServiceHolder
import app.attachments.ApplyClientHolder
import app.featureflag.holders.FlagHolderF
import configstore.KioskConfigHolder
import app.util3.Holder
import database.GatewayHolder
import database.SuspendDelegate
import dashboardactions.JobAdItem2
import events.KioskConfigDashboardEvent
import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.kiosk_config_ui.dashboard.ui_state.SettingsUiStateType
import lorrolor.DashboardFragmentArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class ZaldaNexDashboardViewModel(
    savedStateHandle: SavedStateHandle,

    private val configReader: KioskConfigHolder,
    private val configWriter: KioskConfigHolder,
    private val dataSource: KioskConfigHolder,
    private val velviVelRepository: Holder,
    private val formsRepository: Holder,
    private val velviVelFetcher: GatewayHolder,
    private val kioskRepository: SuspendDelegate,
    private val formFetcher: ServiceCallWrapper,
    private val navigator: ServiceHolder,
    private val formsFetcher: ServiceCallWrapper,
    private val kioskFetcher: ServiceCallWrapper,
    private val kioskNavigation: ApplyClientHolder,
    private val kioskSettings: FlagHolderF,


) : BaseViewModel(), JobAdItem2 {

    /**
     * No replay, so a value emitted before anything collects is dropped, and a late subscriber
     * never sees earlier values.
     */
    private val mutableZaldaNex = MutableSharedFlow<ZaldaNex>()
    val zaldaNex: SharedFlow<ZaldaNex> = mutableZaldaNex.asSharedFlow()

    /**
     * Events are one-shot for the same reason: a NavigateToKiosk or dialog event emitted while no
     * collector is active is lost.
     */
    private val mutableEvents = MutableSharedFlow<KioskConfigDashboardEvent>()
    val events: SharedFlow<KioskConfigDashboardEvent> = mutableEvents.asSharedFlow()

    private val mutableSelectedForms = MutableSharedFlow<List<SelectedFormItem>>()
    val selectedForms: SharedFlow<List<SelectedFormItem>> = mutableSelectedForms.asSharedFlow()

    val uiState2 = DashboardFragmentArgs()

    var isFirstLoad = true

    init {
        // Every new instance starts by writing a not-loading config.
        setLoading(false)
        // A missing "checkUnsyncedData" key means false; a key present but stored as null throws
        // at the !!.
        val shouldCheckValue =
            if (savedStateHandle.contains("checkUnsyncedData")) {
                savedStateHandle.get<Boolean>("checkUnsyncedData")!!
            } else {
                false
            }
        uiState2.arguments.put("checkUnsyncedData", shouldCheckValue)
    }

    fun getSelectedForms() {
        viewModelScope.launch {
            val velviVelState = velviVelFetcher.gateway.fetchJobs()
            // Only the first emission of the jobs flow is used; a flow that completes empty gives
            // an empty list.
            val velviVelForms: List<SelectedFormItem> =
                velviVelState.map { items ->
                    items.map { jobAdItem ->
                        SelectedFormItem(
                            id1 = jobAdItem.jobExternalId,
                            text1 = jobAdItem.title,
                            text2 = jobAdItem.locationLabel.uppercase(),
                            itemType = 1
                        )
                    }
                }.firstOrNull() ?: emptyList()

            val formsState = formsFetcher.service.fetchForms("")
            val formsList: List<SelectedFormItem> =
                formsState.mapNotNull { items  ->
                    val selectedFormList = mutableListOf<SelectedFormItem>()

                    // One formFetcher call per form, in sequence; a form is kept only if that
                    // call's first emission is non-null.
                    for (formItem: CommunityItem in items) {
                        val specificForm =
                            formFetcher.execute(formItem.id).firstOrNull()
                        specificForm?.let {
                            selectedFormList.add(
                                SelectedFormItem(
                                    id1 = formItem.id,
                                    text1 = formItem.name,
                                    text2 = CandidateUtils.parseHtml(
                                        formItem.description
                                    ).toString().lines().firstOrNull() ?: "",
                                    itemType = 0
                                )
                            )
                        }
                    }

                    selectedFormList
                }.firstOrNull() ?: emptyList()

            // Job ads (itemType 1) always come before forms (itemType 0), each in fetch order.
            val combinedList: List<SelectedFormItem> = velviVelForms + formsList

            mutableSelectedForms.emit(combinedList)
        }
    }



    override fun navigateToKiosk() {
        // Loading is set before the event, so it stays on while the screen changes.
        setLoading(true)
        viewModelScope.launch {
            mutableEvents.emit(KioskConfigDashboardEvent.NavigateToKiosk)
        }
    }

    fun setLoading(value: Boolean) {
        // Each call writes a new ZaldaNex built from the loading flag alone.
        configWriter.write(ZaldaNex(isLoading = value))
    }

    override fun showInputDialog(type: SettingsUiStateType, title: String) {
        viewModelScope.launch {
            when (type) {
                SettingsUiStateType.PIN -> {
                    mutableEvents.emit(KioskConfigDashboardEvent.InputDialog.ShowNameInput(title))
                }
                SettingsUiStateType.ORG -> {
                    mutableEvents.emit(KioskConfigDashboardEvent.InputDialog.ShowValueInput(title))
                }
            }
        }
    }
}
