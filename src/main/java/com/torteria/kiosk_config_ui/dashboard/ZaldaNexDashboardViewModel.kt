/*
 * Builds a dashboard view model for kiosk configuration that exposes hot shared flows for
 * dashboard data, one-shot events and a merged list of selectable forms. At construction it resets
 * loading and copies the "checkUnsyncedData" flag from saved state into the uiState2 arguments.
 * getSelectedForms reads the first emission of two sources, maps both into SelectedFormItem and
 * emits them as one list. navigateToKiosk and showInputDialog emit events. None of the flows
 * replay, so a value emitted while nothing is collecting is lost.
 */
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
import app.jobaditem.JobAdItem2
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
import app.debounce.LoadState
import kotlinx.coroutines.flow.Flow

class ZaldaNexDashboardViewModel(
    savedStateHandle: SavedStateHandle,

    val configReader: KioskConfigHolder,
    val configWriter: KioskConfigHolder,
    val dataSource: KioskConfigHolder,
    val velviVelRepository: Holder,
    val formsRepository: Holder,
    val velviVelFetcher: GatewayHolder,
    val kioskRepository: SuspendDelegate,
    val formFetcher: ServiceCallWrapper,
    val navigator: ServiceHolder,
    val formsFetcher: ServiceCallWrapper,
    val kioskFetcher: ServiceCallWrapper,
    val kioskNavigation: ApplyClientHolder,
    val kioskSettings: FlagHolderF,


) : BaseViewModel(), JobAdItem2 {

    val mutableZaldaNex = MutableSharedFlow<ZaldaNex>()
    val zaldaNex: SharedFlow<ZaldaNex> = mutableZaldaNex.asSharedFlow()

    val mutableEvents = MutableSharedFlow<KioskConfigDashboardEvent>()
    val events: SharedFlow<KioskConfigDashboardEvent> = mutableEvents.asSharedFlow()

    /**
     * The backing flow stays private, and consumers read it through selectedForms, whose JVM
     * getter is renamed to avoid clashing with the getSelectedForms method.
     */
    private val mutableSelectedForms = MutableSharedFlow<List<SelectedFormItem>>()
    @get:JvmName("getSelectedFormsFlow") val selectedForms: SharedFlow<List<SelectedFormItem>> = mutableSelectedForms.asSharedFlow()

    val uiState2 = DashboardFragmentArgs()

    var isFirstLoad = true

    init {
        // This sets uiState to IDLE before anything else runs.
        setLoading(false)
        val shouldCheckValue =
            if (savedStateHandle.contains("checkUnsyncedData")) {
                // The key is known to exist here, but if it was saved with a null value, the
                // non-null assertion throws.
                savedStateHandle.get<Boolean>("checkUnsyncedData")!!
            } else {
                false
            }
        uiState2.arguments.put("checkUnsyncedData", shouldCheckValue)
    }

    /**
     * Loads both sources sequentially in one coroutine and emits a single combined list on
     * selectedForms. Each call emits a fresh list and nothing is cached.
     */
    fun getSelectedForms() {
        viewModelScope.launch {
            val velviVelState = velviVelFetcher.delegate.getAllVelviVel()
            // Only the first emitted list is used. Each job ad becomes an item with an uppercased
            // location label and the number 1, and a flow that completes without emitting gives an
            // empty list.
            val velviVelForms: List<SelectedFormItem> =
                velviVelState.map { items ->
                    items.map { jobAdItem ->
                        SelectedFormItem(
                            jobAdItem.jobExternalId,
                            jobAdItem.title,
                            jobAdItem.getLocationLabel().uppercase(),
                            1
                        )
                    }
                }.firstOrNull() ?: emptyList()

            val formsState = formsFetcher.delegate.fetchFormsByCompany("")
            val formsList: List<SelectedFormItem> =
                formsState.mapNotNull { items  ->
                    val selectedFormList = mutableListOf<SelectedFormItem>()

                    // Forms are resolved one at a time, each waiting for the first value of its
                    // own fetch. A form is kept only when that value is non-null, so a list of 5
                    // forms with 2 null lookups yields 3 items.
                    for (formItem: CommunityItem in items) {
                        val specificForm =
                            (formFetcher.execute(formItem.id) as Flow<Any?>).firstOrNull()
                        specificForm?.let {
                            selectedFormList.add(
                                SelectedFormItem(
                                    formItem.id,
                                    formItem.name,
                                    CandidateUtils.parseHtml(
                                        formItem.description
                                    ).toString().lines().firstOrNull() ?: "",
                                    0
                                )
                            )
                        }
                    }

                    selectedFormList
                }.firstOrNull() ?: emptyList()

            // Job ad items come first and form items after them, in their source order.
            val combinedList: List<SelectedFormItem> = velviVelForms + formsList

            mutableSelectedForms.emit(combinedList)
        }
    }



    /**
     * Loading is switched on before the event is emitted, and nothing here switches it back off.
     */
    override fun navigateToKiosk() {
        setLoading(true)
        viewModelScope.launch {
            mutableEvents.emit(KioskConfigDashboardEvent.EnterKiosk)
        }
    }

    fun setLoading(value: Boolean) {
        // The loading view of the dashboard follows uiState.
        uiState.value = if (value) LoadState.LOADING else LoadState.IDLE
    }

    /**
     * Only the tagline event carries the given title, while the title event ignores it.
     */
    override fun showInputDialog(type: SettingsUiStateType, title: String) {
        viewModelScope.launch {
            when (type) {
                SettingsUiStateType.TitleUiState -> {
                    mutableEvents.emit(KioskConfigDashboardEvent.Dialog.EditJumbotron)
                }
                SettingsUiStateType.TaglineUiState -> {
                    mutableEvents.emit(KioskConfigDashboardEvent.Dialog.EditTagline(title))
                }
            }
        }
    }
}
