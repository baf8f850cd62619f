/*
 * Dialog callback, run as a one-argument Kotlin function, that passes the fragment's view model to
 * FormCoroutines.launchNavigateOutOfForm and then cancels the dialog it received.
 */
package app.candidateform;

import android.content.DialogInterface;

import com.torteria.candidate_ui.candidateform.CandidateFormFragment;
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener extends Lambda implements Function1 {
    public final CandidateFormFragment fragment;

    public CancelDialogListener(CandidateFormFragment candidateFormFragment) {
        // Arity 1 matches the single dialog argument that invoke takes.
        super(1);
        this.fragment = candidateFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DialogInterface dialog = (DialogInterface) obj;
        // A null dialog fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(dialog, "it");
        CandidateFormViewModel viewModel = this.fragment.getViewModel();
        // Launch the cancel work in the view model's scope.
        FormCoroutines.launchNavigateOutOfForm(viewModel);
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
