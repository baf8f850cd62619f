package app.files.gallery

import com.torteria.files.gallery.GalleryViewModel

/**
 * Emits the event that closes the gallery.
 */
internal suspend fun GalleryCloseFragmentCoroutine(model: GalleryViewModel) {
    // The gallery observer handles LoadingState as the close request.
    model.mediaEvents.emit(GalleryUiState.LoadingState)
}
