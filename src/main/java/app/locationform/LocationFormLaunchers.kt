@file:JvmName("LocationFormLaunchers")

package app.locationform

import androidx.lifecycle.lifecycleScope
import com.torteria.components_ui.locationform.LocationFormFragment

// The coroutine LocationFormFragment (Java) starts on its view: the observer of the picker's states.

@Suppress("DEPRECATION")
fun launchLocationFormObservers(fragment: LocationFormFragment) =
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { LocationFormObserversCoroutine(fragment) }
