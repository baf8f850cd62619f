package com.torteria.files.gallery

import androidx.lifecycle.ViewModel
import app.files.gallery.GalleryUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the gallery's button events to [GalleryFragment]: the close button emits
 * [GalleryUiState.LoadingState], the delete button [GalleryUiState.IdleState] (see
 * GalleryBindingImpl). Without replay or buffer, an event emitted while nobody collects is dropped.
 */
class GalleryViewModel : ViewModel() {
    val mediaEvents = MutableSharedFlow<GalleryUiState>()
    val mediaFlow: SharedFlow<GalleryUiState> = mediaEvents.asSharedFlow()
}
