/*
 * Watches the view model's loading flow while the fragment's view is at least STARTED. Whenever a
 * true value arrives, it hides the soft keyboard using the root view of the fragment's binding.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

class LoadingObserverCoroutine(private val binding: BaseViewModelFragment<ViewDataBinding, BaseViewModel>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.viewModel.loadingFlow
            .flowWithLifecycle(binding.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { isLoading ->
                coroutineContext.ensureActive()
                // Only true does anything here, so nothing is changed when loading switches back
                // to false.
                if (isLoading) {
                    // The first binding is the fragment and the second is its data binding, whose
                    // root view is passed.
                    AppUtils.hideKeyboard(binding.binding.root)
                }
            }
    }
}
