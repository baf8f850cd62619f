/*
 * Dialog callback bound to a KioskFragment. When it is invoked with the dialog, it launches
 * navigateToZaldaNex in that fragment's view-model scope and returns Unit without cancelling or
 * dismissing the dialog itself.
 */
package kiosk.observers;

import android.content.DialogInterface;

import app.util2.AppUtils;

import builders.CoroutineBuilders;

import com.torteria.kiosk_config_ui.kiosk.KioskFragment;
import com.torteria.kiosk_config_ui.kiosk.KioskViewModel;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnsyncedDataDialogListener extends Lambda implements Function1 {
    public final KioskFragment fragment;

    public UnsyncedDataDialogListener(KioskFragment fragment) {
       super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        // A null argument fails this check before any navigation starts.
        Intrinsics.checkNotNullParameter((DialogInterface) object, "it");
        KioskFragment kioskFragment = fragment;
        int flags = KioskFragment.DEFAULT_FLAGS;
        // The view model is looked up when the dialog fires rather than when the listener is
        // built, and a null view model fails requireNonNull.
        KioskViewModel viewModel = kioskFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        CoroutineBuilders.launch(AppUtils.getViewModelScope(viewModel), null, 0, (scope, c) -> NavigateToZaldaNexCoroutineKt.navigateToZaldaNex(viewModel, (kotlin.coroutines.Continuation) c), 3, null);
        return Unit.INSTANCE;
    }
}
