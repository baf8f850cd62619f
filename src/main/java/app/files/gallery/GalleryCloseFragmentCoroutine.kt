/*
 * Emits LoadingState on the model's mediaEvents, and the gallery observer treats that state as the
 * signal to report a refresh and navigate up.
 */
package app.files.gallery

import com.torteria.files.gallery.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits the event that closes the gallery.
 */
internal class GalleryCloseFragmentCoroutine(private val model: GalleryViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    model.mediaEvents.emit(GalleryUiState.LoadingState.INSTANCE)
    }
}
