package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The internal constructor limits subclassing to this module; each subclass supplies the lifecycle
 * that gates these launches.
 */
abstract class LifecycleCoroutineScope internal constructor() : CoroutineScope {

	internal abstract val lifecycle: Lifecycle

	/**
	 * Launches and runs the given block when the [Lifecycle] controlling this
	 * [LifecycleCoroutineScope] is at least in [Lifecycle.State.CREATED] state.
	 *
	 * @see Lifecycle.whenCreated
	 */
	fun launchWhenCreated(
		block: suspend CoroutineScope.() -> Unit,
	): Job {
		// Launched in this scope, so cancelling the scope or the returned Job also cancels the
		// block.
		return launch {
			// The block only starts once the lifecycle reaches CREATED, not when launch is called.
			lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
		}
	}

	/**
	 * Launches and runs the given block when the [Lifecycle] controlling this
	 * [LifecycleCoroutineScope] is at least in [Lifecycle.State.RESUMED] state.
	 *
	 * @see Lifecycle.whenResumed
	 */
	fun launchWhenResumed(
		block: suspend CoroutineScope.() -> Unit,
	): Job {
		return launch {
			lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
		}
	}

	/**
	 * Launches and runs the given block when the [Lifecycle] controlling this
	 * [LifecycleCoroutineScope] is at least in [Lifecycle.State.STARTED] state.
	 *
	 * @see Lifecycle.whenStarted
	 */
	fun launchWhenStarted(
		block: suspend CoroutineScope.() -> Unit,
	): Job {
		return launch {
			lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
		}
	}
}
