/*
 * Gathers unrelated top-level helpers for camera error wrapping, navigation controller lookup,
 * main-thread checks, 16-byte block arithmetic, hex conversion, and animation and view-tree setup.
 * Most functions are standalone. The exception is assertMainThread, which relies on the
 * isMainThread property. The mutable top-level instance variable is not read by any function here.
 */
@file:JvmName("UtilsKt")
package app.util4

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.media.ImageReader
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.j_2
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.torteria.recruit.R
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.ImageReaderProxys
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.util.Preconditions
import androidx.navigation.Navigation

var instance: SharedInstance? = null

// Maps the error's reason code to the wrapped error code (unknown codes become 0).
fun wrapError(error: CameraAccessExceptionCompat): CameraUnavailableException {
    val errorCode = when (error.reason) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        10001 -> 6
        else -> 0
    }
    return CameraUnavailableException(errorCode, error)
}

/**
 * Walks up the fragment hierarchy. At each level it returns the controller if the fragment itself
 * is a NavHostFragment, or if its manager's primary navigation fragment is one. When no ancestor
 * matches, it tries the fragment's view, then a DialogFragment's window decor view. It throws
 * IllegalStateException when neither exists.
 */
fun Fragment.findNavController(): NavController {
    var testFragment: Fragment? = this
    while (testFragment != null) {
        if (testFragment is NavHostFragment) {
            return testFragment.navController
        }
        // Check the primary navigation fragment of the fragment's manager
        testFragment.parentFragmentManager.primaryNavigationFragment
            ?.let { primaryFragment ->
                if (primaryFragment is NavHostFragment)
                    return primaryFragment.navController
            }
        testFragment = testFragment.parentFragment
    }
    // ...or from the view.
    view?.let { return Navigation.findNavController(it) }
    val dialog = (this as? DialogFragment)?.dialog
    return Navigation.findNavController(
        dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    )
}

/** Asserts that the current thread is the application's main thread. */
@JvmName("assertMainThread")
fun assertMainThread() {
    Preconditions.checkState(
        isMainThread,
        "Not in application's main thread"
    )
}

/**
 * Returns min below the range and max above it; for example, clampInt(15, 0, 10) gives 10. If min
 * > max, any x below min returns min.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun clampInt(x: Int, min: Int, max: Int) =
    if (x < min) min else if (x > max) max else x

/**
 * Copies the data into a zero-filled 16-byte block and writes 0x80 directly after the last byte.
 * For example, a 3-byte input keeps indices 0..2, puts 0x80 at index 3 and leaves zeros after it.
 * The input must be 0 to 15 bytes long so the marker fits.
 */
fun ByteArray.padBlock(): ByteArray {
    require(size < 16) { "x must be smaller than a block." }
    val res = copyOf(16)
    res[size] = 0x80.toByte()
    return res
}

// Multiply by x.
fun ByteArray.gfDouble(): ByteArray {
    require(size == 16) { "value must be a block." }
    val res = ByteArray(16)

    // Shifts the 128-bit big-endian value left by one bit. Each byte moves up one bit and takes
    // the top bit of the following byte as its lowest bit.
    for (j in 0 until 16) {
        res[j] = (0xFF and (this[j].toInt() shl 1)).toByte()

        // First bit of next byte
        if (j + 1 < 16) {
            res[j] = (res[j].toInt() or (0x01 and (this[j + 1].toInt() shr 7))).toByte()
        }
    }

    // The top bit of byte 0 is lost by the shift. Because a negative byte shr 7 is -1, the mask
    // yields 0x87 exactly when that bit was set and 0 otherwise, and the result is XORed into the
    // last byte.
    res[15] = (res[15].toInt() xor (0x87 and (this[0].toInt() shr 7))).toByte()

    return res
}

fun String.hexToBytes(): ByteArray {
    require(length % 2 == 0) { "Expected a string of even length" }

    val bytes = ByteArray(length / 2)
    for (i in bytes.indices) {
        // Character.digit accepts both letter cases and returns -1 for non-hex characters. For
        // example, "a1" gives 10*16+1 = 161, which is stored as byte -95.
        val left = Character.digit(this[i * 2], 16)
        val right = Character.digit(this[i * 2 + 1], 16)

        require(!(left == -1 || right == -1)) { "input is not hexadecimal" }

        bytes[i] = (left * 16 + right).toByte()
    }
    return bytes
}

fun ByteArray.bytesToHex(): String {
    val hexChars = CharArray(this.size * 2)

    for (j in indices) {
        // Masking with 0xFF maps negative bytes to 0..255 so both table indices stay in range; for
        // example, byte -1 becomes 255 and is written as "ff".
        val v: Int = this[j].toInt() and 0xFF
        hexChars[j * 2] = "0123456789abcdef"[v / 16]

        hexChars[j * 2 + 1] = "0123456789abcdef"[v % 16]

    }
    return String(hexChars)
}

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = j_2.g(lifecycle)

fun MotionEvent.hasSource(source: Int): Boolean {
    // True only when every bit of the given source is set in the event's source flags, not merely
    // some of them.
    return (this.source and source) == source
}

val isMainThread: Boolean
    get() = Looper.getMainLooper().thread === Thread.currentThread()

fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: androidx.savedstate.SavedStateRegistryOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

fun newInstance(
    width: Int,
    height: Int,
    format: Int,
    maxImages: Int
): ImageReaderProxy =
    ImageReaderProxys.createIsolatedReader(width, height, format, maxImages)

/**
 * Prepends a ValueAnimator running from 0 to 0 whose duration equals the longest startDelay +
 * duration among the nodes, then plays everything together. For example, nodes of 100+200 ms and
 * 0+500 ms give a 500 ms placeholder. The caller's list is modified.
 */
fun AnimatorSet.playAllTogether(nodes: MutableList<Animator>) {
    var longestDuration = 0L
    nodes.forEach { node ->
        val totalDuration = node.startDelay + node.duration
        longestDuration = maxOf(longestDuration, totalDuration)
    }

    val animator = ValueAnimator.ofInt(0, 0)
    animator.duration = longestDuration

    nodes.add(0, animator)
    playTogether(nodes)
}
