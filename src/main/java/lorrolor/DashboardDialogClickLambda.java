package lorrolor;

import android.content.DialogInterface;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import kotlin.Unit;

import pd.l_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class DashboardDialogClickLambda extends Lambda<Unit> implements l_2<DialogInterface, Unit> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public Unit o(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getKioskViewModel().navigateToKiosk();
        return Unit.INSTANCE;
    }

    public DashboardDialogClickLambda(final ZaldaNexDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
