/*
 * Forwards each Response from the view model's result flow to the fragment's handleError while its
 * view is at least STARTED. This is the receiving end of BaseViewModel.handleError's emissions.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import api.response.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

class StateObserverCoroutine(private val binding: BaseViewModelFragment<ViewDataBinding, BaseViewModel>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.viewModel.resultFlow
            .flowWithLifecycle(binding.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { response: Response ->
                coroutineContext.ensureActive()
                // collectLatest cancels this block if a newer response arrives first, so a
                // superseded response may not finish handling.
                binding.handleError(response)
            }
    }
}
