/*
 * Collects the view model's mediaFlow only while the fragment's view lifecycle is at least
 * STARTED, and turns each state into a UI action. LoadingState reports a refresh result under
 * "imageGallery" and pops the navigation stack. IdleState opens a confirmation dialog for the
 * pager's current item, whose positive button runs DeleteFileAction. collectLatest cancels the
 * handling of a state when a newer one arrives.
 */
package app.files.gallery

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.ui.util.DialogButtonsKt
import com.torteria.files.gallery.GalleryFragment
import com.torteria.recruit.R
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import ui.binding.GalleryBinding
import kotlin.coroutines.coroutineContext
import androidx.navigation.fragment.NavHostFragment

/**
 * Registers observers for gallery events: closing the gallery and deleting the current file.
 */
internal suspend fun GallerySetupObserversCoroutine(fragment: GalleryFragment) {
    /**
     * Observes gallery events while the view is at least started.
     */
    fragment.viewModel.mediaFlow
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collectLatest { state ->
            coroutineContext.ensureActive()
            // Any state type other than these two passes through with no action.
            when (state) {
                is GalleryUiState.LoadingState -> {
                    // The listener on "imageGallery" receives shouldRefresh = true, then
                    // navigateUp leaves the gallery.
                    fragment.setFragmentResult("imageGallery", bundleOf("shouldRefresh" to true))
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
                is GalleryUiState.IdleState -> fragment.mediaList
                    .getOrNull(((fragment.binding as GalleryBinding).photoPager.currentItem))?.let {
                        // getOrNull makes an out-of-range pager index show no dialog; for example,
                        // an empty mediaList at position 0 does nothing.
                        AlertDialog.Builder(fragment.requireContext(), R.style.SRDialog).apply {
                            // The dialog cannot be cancelled, so it closes only through one of its
                            // two buttons.
                            setCancelable(false)
                            setTitle(fragment.getString(R.string.delete_title))
                            setMessage(fragment.getString(R.string.delete_dialog))
                            DialogButtonsKt.setPositiveButton(
                                this, R.string.delete_button_alt,
                                DeleteFileAction(it, fragment)
                            )
                            // The empty lambda leaves the file untouched.
                            DialogButtonsKt.setNegativeButton(this, R.string.delete_cancel) {}
                        }.create().show()
                    }
            }
        }
}
