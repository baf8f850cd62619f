/*
 * Turns dashboard events from the view model into dialogs, config writes and navigation.
 * collectEvents feeds the lifecycle-bound event flow to an EventHandler, whose emit branches on
 * the event type. The edit dialogs save a ZaldaNex that carries only the edited field, through the
 * view model's configWriter. The warning and how-to dialogs offer a way into kiosk mode or
 * candidate sync. Every navigation branch first checks that the nav controller still sits on the
 * dashboard destination. Everything is reached through the fragment, so its view, binding and
 * activity must exist while events arrive.
 */
package lorrolor

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import binding.TitleSubtitleBinding
import com.torteria.kiosk_config_domain.model.ZaldaNex
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import com.torteria.recruit.R
import dialog.setNegativeButton
import dialog.setPositiveButton
import events.KioskConfigDashboardEvent
import app.login.CandidateUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.DeepLink
import app.navigation.DeepLinkListener
import app.navigation.Destination
import app.ui.binding.WarningDialogBinding
import app.util.AppUtils

class EventCollector(private val fragment: ZaldaNexDashboardFragment) {
    /**
     * flowWithLifecycle stops collecting the upstream when the view drops below STARTED and starts
     * a fresh collection when it returns. Events are therefore only handled while the dashboard is
     * visible.
     */
    suspend fun collectEvents() {
        fragment.viewModel.events.flowWithLifecycle(
            fragment.viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).collect(EventHandler(fragment))
    }

    class EventHandler(private val fragment: ZaldaNexDashboardFragment) :
        FlowCollector<KioskConfigDashboardEvent> {
        override suspend fun emit(value: KioskConfigDashboardEvent) {
            // Bails out with CancellationException if collection was cancelled, before any dialog
            // or navigation is started.
            currentCoroutineContext().ensureActive()
            when (value) {
                is KioskConfigDashboardEvent.Dialog.EditTagline -> {
                    // A null title pre-fills the dialog with the hint text itself, so the user
                    // edits the hint.
                    val stringValue = value.title ?: fragment.getString(R.string.tagline_hint)
                    ZaldaNexDashboardFragment.showInputDialog(fragment, R.string.title_tagline, stringValue) { text ->
                        fragment.viewModel.configWriter.saveConfig(
                            ZaldaNex(tagline = text)
                        )
                    }
                }

                is KioskConfigDashboardEvent.Dialog.EditJumbotron -> {
                    // Pre-fills the dialog with the text currently bound as the empty message,
                    // which ConfigCollector derived from the title or the brand-name fallback.
                    val stringValue = fragment.binding.mEmptyMessage
                    ZaldaNexDashboardFragment.showInputDialog(fragment, R.string.title_jumbotron, stringValue) { text ->
                        fragment.viewModel.configWriter.saveConfig(
                            ZaldaNex(title = text)
                        )
                    }
                }

                is KioskConfigDashboardEvent.Dialog.KioskModeHowTo -> {
                    // The dialog cannot be dismissed by back or an outside tap. The confirmation
                    // button enters kiosk mode through the view model, and the dismiss button only
                    // closes the dialog.
                    val bi = DataBindingUtil.inflate<TitleSubtitleBinding>(fragment.layoutInflater, R.layout.dialog_image, null, false)
                    val builder = AlertDialog.Builder(
                        fragment.requireContext(),
                        R.style.SRDialog
                    )
                    builder.setCancelable(false)
                    builder.setView(bi.root)
                    bi.setTitle(fragment.getString(R.string.kiosk_mode_howto_title))
                    bi.setSubtitle(fragment.getString(R.string.kiosk_mode_howto_desc))
                    AppUtils.loadImageWithSignature(bi.imageView, R.drawable.ic_exit_kiosk_mode)
                    builder.setPositiveButton(
                        R.string.kiosk_mode_howto_confirmation
                    ) { _, _ -> fragment.viewModel.navigateToKiosk() }
                    builder.setNegativeButton(R.string.kiosk_mode_howto_dismiss) { _, _ -> }
                    builder.create().show()
                }

                is KioskConfigDashboardEvent.Dialog.NoSelectionWarning -> {
                    val bi = WarningDialogBinding.inflate(fragment.layoutInflater)
                    val builder =
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            R.style.SRDialog_Warning
                        )
                    builder.setCancelable(false)
                    builder.setView(bi.root)
                    // The feature flag picks the wording, either about forms or about jobs, for
                    // the same missing-selection warning.
                    bi.setMessage(if (fragment.featureFlag.isEnabled("preview_mobile_crm_for_frapp")) {
                        fragment.getString(R.string.no_forms_picked_warning)
                    } else {
                        fragment.getString(R.string.no_job_picked_warning)
                    })
                    AppUtils.loadImageWithSignature(bi.icon, R.drawable.ic_warning_white_48)
                    // Here the roles are swapped compared with the how-to dialog. The positive
                    // button only closes the dialog, and "proceed anyway" is the one that enters
                    // kiosk mode.
                    builder.setPositiveButton(
                        R.string.kiosk_mode_howto_confirmation
                    ) { _, _ -> }
                    builder.setNegativeButton(R.string.action_proceed_anyway) { _, _ ->
                        fragment.viewModel.navigateToKiosk()
                    }
                    builder.create().show()
                }

                is KioskConfigDashboardEvent.ShowEnterKioskPromptEvent -> {
                    // This guard repeats in every navigation branch. If the user has already left
                    // the dashboard when the event arrives, the event is dropped. Without it,
                    // navigating by an action id that the current destination does not know would
                    // throw IllegalArgumentException. The return leaves emit, which is safe
                    // because the when is its last statement.
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    CandidateUtils.openUrl(fragment.findNavController(), DeepLink.UnsyncCandidates.INSTANCE, false)
                }

                is KioskConfigDashboardEvent.Close -> {
                    // Close and OpenSettings go to the activity only if it implements
                    // DeepLinkListener. Any other activity silently ignores them.
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    (fragment.requireActivity() as? DeepLinkListener)?.onNavigate(Destination.Close.INSTANCE)
                }

                // The branch has no "is", so OpenSettings is matched as a single object rather
                // than a type.
                KioskConfigDashboardEvent.OpenSettings -> {
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    (fragment.requireActivity() as? DeepLinkListener)?.onNavigate(Destination.Settings.INSTANCE)
                }

                is KioskConfigDashboardEvent.EnterKiosk -> {
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    // ActionOnlyNavDirections carries no arguments, so the kiosk fragment starts
                    // without any extra data.
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_kiosk_fragment))
                }

                KioskConfigDashboardEvent.NavigateToAddCommunities -> {
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_communities_flow))
                }

                KioskConfigDashboardEvent.NavigateToAddJob -> {
                    if (fragment.findNavController().currentDestination?.id != R.id.kiosk_config_dashboard_fragment) {
                        return
                    }
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_jobs_flow))
                }

                is KioskConfigDashboardEvent.Dialog.UnsyncedApplicationsWarning -> {
                    val bi = WarningDialogBinding.inflate(fragment.layoutInflater)
                    val builder =
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            R.style.SRDialog_Warning
                        )
                    builder.setCancelable(false)
                    builder.setView(bi.root)
                    bi.setTitle(fragment.getString(R.string.applications_not_synced_warning_title))
                    bi.setMessage(fragment.getString(R.string.applications_not_synced_warning_desc_2))
                    AppUtils.loadImageWithSignature(bi.icon, R.drawable.ic_warning_white_48)
                    builder.setPositiveButton(
                        R.string.action_sync_candidates
                    ) { dialog, _ -> LaunchModelJobLambda(fragment).invoke(dialog) }
                    builder.setNegativeButton(R.string.action_not_now) { _, _ -> }
                    builder.create().show()
                }
            }
        }
    }
}
