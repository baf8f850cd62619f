/*
 * Fragment-result callback that takes a list of file paths from the bundle and makes them the
 * attachment picker's full contents.
 */
package app.candidateform;

import android.os.Bundle;

import com.torteria.candidate_ui.candidateform.CandidateFormFragment;

import app.form.textinput.AttachmentField;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FormFilesResultListener extends Lambda implements Function2 {
    public final CandidateFormFragment fragment;

    public FormFilesResultListener(CandidateFormFragment candidateFormFragment) {
        // Arity 2 matches the request key and bundle arguments.
        super(2);
        this.fragment = candidateFormFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList<String> stringArrayList = bundle.getStringArrayList("formFiles");
        // Without a "formFiles" list the attachments are left as they are, whereas an empty list
        // clears them all.
        if (stringArrayList != null) {
            CandidateFormFragment candidateFormFragment = this.fragment;
            AttachmentField attachmentField = candidateFormFragment.attachmentPicker;
            // The picker may be unset, in which case the result is dropped.
            if (attachmentField != null) {
                Intrinsics.checkNotNullParameter(stringArrayList, "pathsToAttachments");
                // Clearing first makes the result replace, rather than extend, the earlier
                // attachments before the view is redrawn.
                attachmentField.clearAttachments();
                attachmentField.attachments.addAll(stringArrayList);
                attachmentField.updateAttachmentsView();
            }
        }
        return Unit.INSTANCE;
    }
}
