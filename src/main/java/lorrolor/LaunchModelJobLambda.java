/*
 * Dialog callback that, on invoke, takes the kiosk view model from the captured fragment and
 * passes a_2.v that model's scope plus a block running a new NavigateUnsyncCandidatesCoroutine for
 * it; the dialog itself is only null-checked.
 */
package lorrolor;

import android.content.DialogInterface;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment;
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import uf.a_2;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ClassNamePrefixedWithPackageName, NullableProblems */
public final class LaunchModelJobLambda extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final ZaldaNexDashboardFragment fragment;

    @Override
    public Unit invoke(final DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ZaldaNexDashboardViewModel model = fragment.getKioskViewModel();
        // A null view model throws here, before its scope is read.
        Objects.requireNonNull(model);
        // The block builds a fresh NavigateUnsyncCandidatesCoroutine on each run and invokes it
        // with the continuation it receives.
        a_2.v(ViewModelKt.getViewModelScope(model), null, 0, (scope, c) -> new NavigateUnsyncCandidatesCoroutine(model).invoke((kotlin.coroutines.Continuation) c), 3, null);
        return Unit.INSTANCE;
    }

    public LaunchModelJobLambda(final ZaldaNexDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
