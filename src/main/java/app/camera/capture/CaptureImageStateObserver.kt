/*
 * Turns each UiState from the capture fragment's view model into a navigation step or a dialog,
 * and runs as a suspend function that the caller invokes with a CoroutineScope. States are
 * collected with collectLatest, so a newer state cancels the handling of an older one. The
 * fragment's output directory decides whether captured images exist.
 */
package app.camera.capture

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.ui.util.DialogButtonsKt
import kotlinx.coroutines.CoroutineScope
import app.util.AppUtils
import com.torteria.files.camera.CaptureImageFragment
import com.torteria.recruit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the [UiState]s emitted by [CaptureImageFragment]'s view model and acts
 * based on the state.
 *
 * For example on an [UiState.Idle] state it will navigate to the
 * preview fragment.
 */
internal class CaptureImageStateObserver(private val fragment: CaptureImageFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.events.collectLatest {
            // Throws CancellationException if the collecting coroutine was cancelled, so a stale
            // state is not acted on after cancellation.
            coroutineContext.ensureActive()
            when (it) {
                is UiState.Loading -> {
                    fragment.findNavController().navigateUp()
                }
                is UiState.Idle -> {
                    // listFiles returns null when the path is not a readable directory, and
                    // isNullOrEmpty treats that like an empty folder, so the preview opens only
                    // when at least one file exists.
                    val imagesFolder = fragment.outputDirectory.listFiles()
                    if (!imagesFolder.isNullOrEmpty()) {
                        fragment.findNavController().navigate(
                            CapturePreviewDirections(fragment.outputDirectory.absolutePath, null)
                        )
                    }
                }
                is UiState.Ready -> {
                    // The == true comparison treats a null listing like an empty one, and a
                    // fragment with no activity skips this state without showing anything.
                    if (AppUtils.listFilesInFolder(
                            fragment.activity ?: return@collectLatest,
                            fragment.outputDirectory.absolutePath
                        )?.isNotEmpty() == true
                    ) {
                        // Back presses and outside taps cannot close the dialog. Only the negative
                        // button deletes the captured pictures through clearPictures, and the
                        // positive one just closes it.
                        AlertDialog.Builder(fragment.requireContext(), R.style.SRDialog).apply {
                            setCancelable(false)
                            setTitle(R.string.discard_dialog_title)
                            setMessage(R.string.discard_dialog_message)
                            DialogButtonsKt.setNegativeButton(this, R.string.discard_dialog_negative) { dialog ->
                                fragment.clearPictures()
                                dialog.dismiss()
                            }
                            DialogButtonsKt.setPositiveButton(this, R.string.discard_dialog_cancel) { dialog ->
                                dialog.dismiss()
                            }
                        }.show()
                    }
                }
                is UiState.Failed -> {
                    CaptureImageFragment.navigateWithImages(fragment)
                }
            }
        }
    }
}
