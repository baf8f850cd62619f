package app.candidateform;

import com.torteria.candidate_ui.candidateform.CandidateFormViewModel;

import coroutine.d_2;

import jd.c_2;

import jd.e_2;

@e_2(c = "com.torteria.candidate_ui.candidateform.CandidateFormViewModel", f = "CandidateFormViewModel.kt", l = { 197, 201 }, m = "getCountryList")
public final class GetCountryListContinuation extends c_2 {
    // L$0 keeps a value across a suspension. label records which suspension point to resume at.
    public Object L$0;
    public int label;
    public Object result;
    public final CandidateFormViewModel this$0;

    public GetCountryListContinuation(CandidateFormViewModel candidateFormViewModel, d_2<? super GetCountryListContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = candidateFormViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getCountryList with this object, so it continues from label and L$0.
        return CandidateFormViewModel.getCountryList(this.this$0, null, this);
    }
}
