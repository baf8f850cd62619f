package app.log

import timber.log.Timber

/**
 * The app's logger: messages go to Timber (planted by the application); listeners hear of
 * failures that a caller reports to them.
 */
object Log2 {
    /** Told of a failure, e.g. a background sync that gave up. */
    fun interface FailureListener {
        fun onFailure(throwable: Throwable)
    }

    val listeners: MutableList<FailureListener> = mutableListOf()

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }
}
