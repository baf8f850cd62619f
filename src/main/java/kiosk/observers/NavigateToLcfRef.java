/*
 * Bound two-argument function reference to KioskViewModel's navigateToLcf. Invoking it launches
 * navigateToLcfForm in the view model's scope with both the job id and the user id.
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

public final class NavigateToLcfRef extends FunctionReferenceImpl implements Function2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        String jobId = (String) p1;
        String userId = (String) p2;
        // A null argument fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(jobId, "p0");
        Intrinsics.checkNotNullParameter(userId, "p1");
        KioskViewModel viewModel = (KioskViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        // The coroutine runs on its own, so invoke returns Unit without waiting for the form
        // navigation.
        CoroutineBuilders.launch(AppUtils.getViewModelScope(viewModel), null, 0, (scope, c) -> NavigateToLcfCoroutineKt.navigateToLcfForm(viewModel, jobId, userId, (kotlin.coroutines.Continuation) c), 3, null);
        return Unit.INSTANCE;
    }

    public NavigateToLcfRef(Object obj) {
        // Reports arity 2, the bound receiver, and the name and signature navigateToLcf(String,
        // String).
        super(2, obj, KioskViewModel.class, "navigateToLcf", "navigateToLcf(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
