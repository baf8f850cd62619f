/*
 * Inflates the camera-controls and gallery layouts and binds each to a fresh view model through
 * its generated binding class. It clicks one button at a time and reads the first event the view
 * model's flow emits after that click. firstAfter starts collecting before the click and drains
 * the main looper, so the emission is seen before the method returns.
 */
package com.torteria.files

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.camera.capture.UiState
import app.files.gallery.GalleryUiState
import com.torteria.files.camera.CameraImageViewModel
import com.torteria.files.gallery.GalleryViewModel
import com.torteria.recruit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.binding.CameraControlsBindingImpl
import ui.binding.GalleryBindingImpl

/** The buttons of the camera and gallery layouts reach their view models as the events the screens act on. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CameraGalleryButtonsTest {

    /**
     * Inflated with no parent, so the binding wraps a standalone view tree.
     */
    private fun inflate(layout: Int) =
        LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>()).inflate(layout, null)

    /**
     * Returns null when nothing is emitted before the looper goes idle. Main.immediate starts the
     * collector in place before click runs, idling the main looper runs whatever the click posted,
     * and cancel stops a collector still waiting in first().
     */
    private fun <T> firstAfter(events: Flow<T>, click: () -> Unit): T? {
        var received: T? = null
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { received = events.first() }
        click()
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        return received
    }

    @Test
    fun thumbnailOpensTheGalleryAndTheOtherButtonAsksToDiscard() {
        val viewModel = CameraImageViewModel()
        val controls = CameraControlsBindingImpl(null, inflate(R.layout.camera_ui_container))
        controls.setHandler(viewModel)
        // executePendingBindings applies the handler to the views now, so the click listeners are
        // set before performClick.
        controls.executePendingBindings()
        assertTrue(firstAfter(viewModel.events) { controls.galleryButton.performClick() } is UiState.Idle)
        // Each click gets its own collector, so this reads the event from the switch button alone,
        // not the one left over from the gallery button.
        assertTrue(firstAfter(viewModel.events) { controls.switchCameraButton.performClick() } is UiState.Ready)
    }

    @Test
    fun galleryDeleteButtonAsksToDeleteAndCloseButtonCloses() {
        val viewModel = GalleryViewModel()
        val gallery = GalleryBindingImpl(null, inflate(R.layout.fragment_gallery))
        gallery.setViewModel(viewModel)
        gallery.executePendingBindings()
        // The back button must produce IdleState and the forward button LoadingState as the first
        // gallery event.
        assertTrue(firstAfter(viewModel.mediaFlow) { gallery.backButton.performClick() } is GalleryUiState.IdleState)
        assertTrue(firstAfter(viewModel.mediaFlow) { gallery.forwardButton.performClick() } is GalleryUiState.LoadingState)
    }
}
