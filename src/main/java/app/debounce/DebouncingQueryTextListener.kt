/*
 * Turns SearchView text changes into debounced callbacks. Each change cancels the previous pending
 * job and launches a new one in the lifecycle's scope, so only text left unchanged for 600 ms
 * reaches the callback.
 */
package app.debounce

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onQueryCallback: (String) -> Unit,
) : SearchView.OnQueryTextListener {
    private val lifecycleScope = lifecycle.coroutineScope

    private var debounceMillis = 600L

    private var job: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    // Cancels the pending query and delivers the latest one after the debounce delay
    override fun onQueryTextChange(query: String?): Boolean {
        job?.cancel()
        job =
            lifecycleScope.launch {
                // A null query launches a job that does nothing, yet it has still cancelled the
                // earlier pending one.
                query?.let {
                    delay(debounceMillis)
                    onQueryCallback(it)
                }
            }
        return false
    }
}
