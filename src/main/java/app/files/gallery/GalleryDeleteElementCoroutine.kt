package app.files.gallery

import com.torteria.files.gallery.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits the event that asks to confirm deleting the current file.
 */
internal class GalleryDeleteElementCoroutine(private val model: GalleryViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The gallery observer handles IdleState as the delete-confirmation request.
    model.mediaEvents.emit(GalleryUiState.IdleState.INSTANCE)
    }
}
