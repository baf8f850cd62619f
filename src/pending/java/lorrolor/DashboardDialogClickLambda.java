package lorrolor;

import android.content.DialogInterface;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import ed.y_2;

import pd.l_2;

import q0.e_2;

import qd.k_2;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class DashboardDialogClickLambda extends k_2 implements l_2<DialogInterface, y_2> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public y_2 o(final DialogInterface it) {
        e_2.g(it, "it");
        this.fragment.getKioskViewModel().navigateToKiosk();
        return y_2.a;
    }

    public DashboardDialogClickLambda(final ZaldaNexDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
