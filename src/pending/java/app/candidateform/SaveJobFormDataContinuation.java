/*
 * Holds the suspended state of CandidateFormViewModel.saveJobFormData between its suspension
 * points: two saved locals, the resume label and the result delivered on resumption.
 */
package app.candidateform;

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torteria.candidate_ui.candidateform.CandidateFormViewModel", f = "CandidateFormViewModel.kt", l = { 122, 141 }, m = "saveJobFormData")
public final class SaveJobFormDataContinuation extends ContinuationImpl {
    public int label;
    // L$0 and L$1 keep locals alive across suspension.
    public Object L$0;
    public Object L$1;
    public Object result;
    public final CandidateFormViewModel this$0;

    public SaveJobFormDataContinuation(CandidateFormViewModel candidateFormViewModel, Continuation<? super SaveJobFormDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = candidateFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so that the function can read the awaited value after re-entry.
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this continuation last; the six nulls fill its other
        // parameters.
        return CandidateFormViewModel.saveJobFormData(this.this$0, null, null, null, null, null, null, this);
    }
}
