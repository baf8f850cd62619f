/*
 * Collects the view model's event flow only while the fragment's view is at least STARTED, and for
 * each event calls BaseViewModelFragment.handleUnauthorized with the fragment.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

class EventObserverCoroutine(private val binding: BaseViewModelFragment<ViewDataBinding, BaseViewModel>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so events
        // emitted in between are missed.
        binding.viewModel.eventFlow
            .flowWithLifecycle(binding.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest {
                // Throws CancellationException if collectLatest has already superseded this event.
                coroutineContext.ensureActive()
                BaseViewModelFragment.handleUnauthorized(binding)
            }
    }
}
