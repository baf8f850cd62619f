/*
 * Acts on navigation events from the fragment's view model while its view lifecycle is at least
 * STARTED. An event may navigate with the checkUnsyncedData argument set to true, open a job-ad or
 * candidate-form deep link through CandidateUtils, or build and show the exit-kiosk warning
 * dialog. The candidate-form link passes a null first argument and a fixed 1 after the candidate
 * and job ids. collectLatest cancels the block still running for an older event once a newer event
 * is emitted.
 */
package kiosk.observers

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.login.CandidateUtils
import app.navigation.DeepLink
import events.NavigationEvent
import app.ui.binding.WarningDialogBinding
import dialog.setNegativeButton
import dialog.setPositiveButton
import app.util.AppUtils
import androidx.navigation.fragment.findNavController
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import com.torteria.recruit.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

class KioskUiStateObserver(private val fragment: KioskFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { event ->
                currentCoroutineContext().ensureActive()
                // Each event type maps to one action here, and nothing else in the fragment is
                // changed.
                when (event) {
                    is NavigationEvent.NavigateToZaldaNexEvent ->
                        fragment.findNavController().navigate(
                            NavigateToZaldaNexArgs(null)
                                .apply { arguments.put("checkUnsyncedData", true) }
                        )

                    // The dialog is built fresh for each exit event, and setCancelable(false)
                    // stops a back press or an outside tap from closing it, so the user has to
                    // pick one of the two buttons.
                    NavigationEvent.Dialogs.ShowExitKioskDialogEvent -> {
                        val context = fragment.requireContext()
                        val builder = AlertDialog.Builder(context, R.style.SRDialog_Warning).apply {
                            setCancelable(false)
                        }
                        // Inflates the warning layout and sets its root as the dialog's content
                        // view. It then fills in the title, the message and the lock icon through
                        // the binding, all before the dialog is created.
                        WarningDialogBinding.inflate(fragment.layoutInflater).apply {
                            builder.setView(root)
                            setTitle(fragment.getString(R.string.exit_kiosk_mode_title))
                            setMessage(fragment.getString(R.string.exit_kiosk_mode_msg))
                            AppUtils.loadImageWithSignature(icon, R.drawable.ic_lock_white_48)
                        }

                        // The confirm button passes control to UnsyncedDataDialogListener, which
                        // gets the fragment. The cancel button uses the shared
                        // CancelDialogListener instance.
                        builder.setPositiveButton(
                            R.string.kiosk_mode_howto_confirmation,
                            UnsyncedDataDialogListener(fragment)
                        )
                        builder.setNegativeButton(R.string.action_cancel, CancelDialogListener.INSTANCE)
                        // Calling create() here, after the view and both buttons are set, means
                        // the shown dialog has all of them in place.
                        builder.create().show()
                    }

                    is NavigationEvent.NavigateToJobDetailsEvent ->
                        CandidateUtils.openUrl(
                            fragment.findNavController(),
                            DeepLink.JobAdDetail(event.url)
                        )

                    is NavigationEvent.NavigateToLcfEvent ->
                        CandidateUtils.openUrl(
                            fragment.findNavController(),
                            DeepLink.CandidateForm(null, event.candidateId, event.jobId, 1)
                        )
                }
            }
    }
}
