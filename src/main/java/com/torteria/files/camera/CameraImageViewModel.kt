/*
 * Turns capture callbacks into UiState events on a shared flow that the UI collects. Each callback
 * launches in viewModelScope and emits one fixed state: finish gives Failed, start gives Idle,
 * reset gives Loading and stop gives Ready.
 */
package com.torteria.files.camera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.capture.CaptureActions
import app.camera.capture.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CameraImageViewModel : ViewModel(), CaptureActions {

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a state
     * sent with no collector is dropped.
     */
    private val mutableEvents = MutableSharedFlow<UiState>()
    /**
     * A read-only view, so outside code can collect but cannot emit.
     */
    val events = mutableEvents.asSharedFlow()

    override fun onFinish() {
        viewModelScope.launch {
            mutableEvents.emit(UiState.Failed.INSTANCE)
        }
    }

    override fun onStart() {
        viewModelScope.launch {
            mutableEvents.emit(UiState.Idle.INSTANCE)
        }
    }

    override fun onReset() {
        viewModelScope.launch {
            mutableEvents.emit(UiState.Loading.INSTANCE)
        }
    }

    override fun onStop() {
        viewModelScope.launch {
            mutableEvents.emit(UiState.Ready.INSTANCE)
        }
    }
}
