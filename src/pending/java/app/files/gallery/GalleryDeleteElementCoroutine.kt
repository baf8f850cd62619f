package app.files.gallery

import com.torteria.files.gallery.GalleryViewModel

/**
 * Emits the event that asks to confirm deleting the current file.
 */
internal suspend fun GalleryDeleteElementCoroutine(model: GalleryViewModel) {
    // The gallery observer handles IdleState as the delete-confirmation request.
    model.mediaEvents.emit(GalleryUiState.IdleState)
}
