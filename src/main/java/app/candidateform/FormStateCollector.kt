/*
 * Reacts to save outcomes from the view model's navigationEventsFlow while the fragment's view is
 * at least STARTED, and collectLatest cancels any unfinished handling when a newer result arrives.
 * A saved result hides the keyboard and pops the back stack, and an invalid rejection shows a
 * dialog that cannot be cancelled. A failed result refreshes the attachment inputs, submits them
 * again when all are valid, and enqueues a chained background sync whose workers depend on whether
 * the fragment has a jobId. Any other result is ignored.
 */
package app.candidateform

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.candidate.binding.CandidateAvatarBinding as DialogCandidateFormSubmittedBinding
import app.util.LocaleUtils as JobItemMapper
import androidx.databinding.DataBindingUtil
import app.util.AppUtils.hideKeyboard
import app.util.AppUtils.loadImageWithSignature
import androidx.navigation.fragment.findNavController
import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import com.torteria.candidate_ui.worker.AddAttachmentWorker
import com.torteria.candidate_ui.worker.CreateCandidateWorker
import com.torteria.candidate_ui.worker.CreatePDFWorker
import com.torteria.candidate_ui.worker.DeleteSyncedCandidatesWorker
import com.torteria.candidate_ui.worker.ParseCVWorker
import com.torteria.candidate_ui.worker.SendWelcomeMessageWorker
import com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker
import com.torteria.candidate_ui.worker.communities.CreateProspectWorker
import com.torteria.candidate_ui.worker.communities.DeleteSyncedProspectsWorker
import com.torteria.candidate_ui.worker.communities.ParseProspectCVWorker
import com.torteria.candidate_ui.worker.communities.UpdateProspectWorker
import com.torteria.candidate_ui.worker.communities.UploadProspectCVWorker
import com.torteria.recruit.R
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.coroutineContext

internal class FormStateCollector(private val fragment: CandidateFormFragment) {

    /**
     * viewLifecycleOwner is read here, so the fragment's view must already exist when collect is
     * called; collection stops below STARTED and restarts when the view returns to STARTED.
     */
    suspend fun collect() {
        fragment.viewModel.navigationEventsFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collectLatest(FormStateHandler(fragment)::handle)
    }

    private class FormStateHandler(private val fragment: CandidateFormFragment) {
        suspend fun handle(saveResult: SaveResult) {
            // Returns early if a newer result cancelled this handling, before any UI is touched.
            coroutineContext.ensureActive()
            when (saveResult) {
                is SaveResult.Saved -> {
                    // The keyboard is hidden from the form's root view before the fragment is
                    // popped.
                    hideKeyboard(CandidateFormFragment.requireBinding(fragment).rootLayout)

                    fragment.findNavController().popBackStack()
                }
                is SaveResult.Rejected.Invalid -> {
                    hideKeyboard(CandidateFormFragment.requireBinding(fragment).rootLayout)

                    val context: Context = fragment.requireContext()
                    val builder = AlertDialog.Builder(context, R.style.SRDialog)
                    // The dialog can be closed only through its negative button, whose listener
                    // hands the dialog to CancelDialogListener.
                    builder.setCancelable(false)
                    val binding = DataBindingUtil.inflate<DialogCandidateFormSubmittedBinding>(fragment.layoutInflater, R.layout.dialog_candidate_form_submitted, null, false)
                    builder.setView(binding.root)
                    loadImageWithSignature(binding.avatarView, R.drawable.ic_white_check_circle_48)
                    // The message is the add_candidate_success string in the fragment's locale,
                    // formatted with the rejection reason.
                    binding.setName(JobItemMapper.getLocalizedString(fragment.requireContext(), R.string.add_candidate_success, fragment.locale, saveResult.reason))
                    builder.setNegativeButton(
                        JobItemMapper.getLocalizedString(fragment.requireContext(), R.string.action_done, fragment.locale),
                        { dialog, _ -> CancelDialogListener(fragment).invoke(dialog) },
                    )
                    builder.create().show()
                }
                is SaveResult.Failed -> {
                    fragment.attachmentPicker?.refresh()
                    // Each form field delegate is refreshed before the checks below read its
                    // isValid state.
                    fragment.attachments.forEach(CandidateFormDelegate::refresh)

                    // Submit only when there are fields, all of them are valid and the attachment picker (if any) is valid
                    if (fragment.attachments.isNotEmpty() &&
                        fragment.attachments.all { it.isValid() } &&
                        fragment.attachmentPicker.let { it == null || it.isValid }
                    ) {
                        hideKeyboard(CandidateFormFragment.requireBinding(fragment).rootLayout)

                        // Picker attachments default to an empty list when no picker exists.
                        fragment.viewModel.submitFields(
                            fragment.attachments,
                            fragment.attachmentPicker?.getAttachments() ?: listOf(),
                        )
                    }

                    // The sync work is enqueued whether or not the fields were submitted; a
                    // non-null jobId selects the prospect chain, and otherwise the candidate chain
                    // runs.
                    fragment.jobId?.let {
                        // APPEND queues this chain behind unfinished work with the same unique
                        // name, and each then step starts only after the previous one succeeds, so
                        // the PDF is built before the upload and the deletion of synced items runs
                        // last.
                        WorkManager.getInstance(fragment.requireContext())
                            .beginUniqueWork(
                                "syncProspectJob",
                                ExistingWorkPolicy.APPEND,
                                CreateProspectPDFWorker.buildRequest()
                            )
                            .then(UploadProspectCVWorker.buildRequest())
                            .then(CreateProspectWorker.buildRequest())
                            .then(ParseProspectCVWorker.buildRequest())
                            .then(UpdateProspectWorker.buildRequest())
                            .then(OneTimeWorkRequestBuilder<DeleteSyncedProspectsWorker>().build())
                            .enqueue()
                    } ?: WorkManager.getInstance(fragment.requireContext())
                        .beginUniqueWork(
                            "syncCandidateJob",
                            ExistingWorkPolicy.APPEND,
                            CreatePDFWorker.buildRequest()
                        )
                        .then(ParseCVWorker.buildRequest())
                        .then(CreateCandidateWorker.buildRequest())
                        .then(AddAttachmentWorker.buildRequest())
                        .then(SendWelcomeMessageWorker.buildRequest())
                        .then(OneTimeWorkRequestBuilder<DeleteSyncedCandidatesWorker>().build())
                        .enqueue()
                }
                else -> Unit
            }
        }
    }
}
