/*
 * Holds the suspended state of FRMainViewModel.wasKioskSetup between resumptions: the last result,
 * a label and the view model. On resume, it stores the result and calls wasKioskSetup again,
 * passing itself as the continuation.
 */
package app.landing;

import com.torteria.fr_landing.ui.FRMainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torteria.fr_landing.ui.FRMainViewModel", f = "FRMainViewModel.kt", l = {27}, m = "wasKioskSetup")
public final class WasKioskSetupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FRMainViewModel this$0;

    public WasKioskSetupContinuation(FRMainViewModel fRMainViewModel, Continuation<? super WasKioskSetupContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = fRMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of label and leaves the lower bits that wasKioskSetup keeps
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return FRMainViewModel.wasKioskSetup(this.this$0, this);
    }
}
