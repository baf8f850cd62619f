package lorrolor;

import android.os.Bundle;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import ed.y_2;

import pd.p_2;

import q0.e_2;

import qd.k_2;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class LorroLorRefreshLambda extends k_2 implements p_2<String, Bundle, y_2> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public y_2 n(final String noName_0, final Bundle bundle) {
        e_2.g(noName_0, "<anonymous parameter 0>");
        e_2.g(bundle, "bundle");
        if (bundle.getBoolean("shouldRefresh")) {
            this.fragment.refreshAll();
        }
        return y_2.a;
    }

    public LorroLorRefreshLambda(final ZaldaNexDashboardFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
