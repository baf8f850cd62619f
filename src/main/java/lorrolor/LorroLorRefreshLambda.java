/*
 * Two-argument callback taking a String and a Bundle: it refreshes the captured dashboard fragment
 * through refreshAll only when the bundle's "shouldRefresh" flag is true.
 */
package lorrolor;

import android.os.Bundle;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class LorroLorRefreshLambda extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public Unit invoke(final String noName_0, final Bundle bundle) {
        // The String is null-checked but otherwise unused.
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getBoolean returns false for a missing key, so a bundle without "shouldRefresh" causes
        // no refresh.
        if (bundle.getBoolean("shouldRefresh")) {
            this.fragment.refreshAll();
        }
        return Unit.INSTANCE;
    }

    public LorroLorRefreshLambda(final ZaldaNexDashboardFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
