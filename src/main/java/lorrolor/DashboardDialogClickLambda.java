/*
 * Dialog callback that ignores which dialog fired and asks the held dashboard fragment's kiosk
 * view model to navigateToKiosk. The fragment is captured at construction, so the callback acts on
 * that one fragment instance.
 */
package lorrolor;

import android.content.DialogInterface;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class DashboardDialogClickLambda extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public Unit invoke(final DialogInterface it) {
        // The dialog is only null-checked; it is not cancelled here.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getKioskViewModel().navigateToKiosk();
        return Unit.INSTANCE;
    }

    public DashboardDialogClickLambda(final ZaldaNexDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
