/*
 * Holds the suspended state of CandidateFormViewModel.getCountryList: a saved local, the resume
 * label and the last result, which the function reads back when it resumes.
 */
package app.candidateform;

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torteria.candidate_ui.candidateform.CandidateFormViewModel", f = "CandidateFormViewModel.kt", l = { 197, 201 }, m = "getCountryList")
public final class GetCountryListContinuation extends ContinuationImpl {
    // A local kept alive across a suspension point.
    public Object L$0;
    public int label;
    public Object result;
    public final CandidateFormViewModel this$0;

    public GetCountryListContinuation(CandidateFormViewModel candidateFormViewModel, Continuation<? super GetCountryListContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = candidateFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited call resumed with, so the function can read it after
        // re-entry.
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with this continuation, which carries the saved state, as its
        // last argument.
        return CandidateFormViewModel.getCountryList(this.this$0, null, this);
    }
}
