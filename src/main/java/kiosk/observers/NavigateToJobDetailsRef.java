/*
 * Bound two-argument function reference to KioskViewModel's navigateToJobDetails. Invoking it
 * launches a coroutine in the view model's scope to run the job-details navigation and returns at
 * once.
 */
package kiosk.observers;

import app.util2.AppUtils;

import builders.CoroutineBuilders;

import com.torteria.kiosk_config_ui.kiosk.KioskViewModel;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToJobDetailsRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        String jobId = (String) p1;
        String userId = (String) p2;
        // Both arguments must be non-null strings, or the call fails before anything is launched.
        Intrinsics.checkNotNullParameter(jobId, "p0");
        Intrinsics.checkNotNullParameter(userId, "p1");
        KioskViewModel viewModel = (KioskViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        // Launch returns without waiting, so the navigation runs after invoke has already returned
        // Unit.
        CoroutineBuilders.launch(AppUtils.getViewModelScope(viewModel), null, 0, (scope, c) -> NavigateToJobDetailsCoroutineKt.navigateToJobDetails(viewModel, jobId, (kotlin.coroutines.Continuation) c), 3, null);
        return Unit.INSTANCE;
    }

    public NavigateToJobDetailsRef(Object obj) {
        // Reports arity 2, the bound receiver, and the name and signature
        // navigateToJobDetails(String, String).
        super(2, obj, KioskViewModel.class, "navigateToJobDetails", "navigateToJobDetails(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
