package app.debounce

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DebounceCoroutine(
    private val action: (Any?) -> Unit,
    private val value: Any?,
    private val delayMillis: Long,
    private val state: Ref.ObjectRef<Job?>,
) {
    // Runs the action at once, then clears the shared job after the delay
    suspend fun run() {
        action(value)
        delay(delayMillis)
        // If the job is cancelled during the delay, this line is skipped and the ref keeps its
        // job.
        state.element = null
    }
}
