/*
 * Function reference taking a String for ZaldaNexDashboardViewModel's deleteSelectedJob: invoke
 * hands a_2.v the view model's scope and a block that runs
 * DeleteSelectedJobCoroutineKt.deleteSelectedJob with that string, then returns Unit.
 */
package lorrolor;

import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import qd.i_2;

import uf.a_2;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection NullableProblems, ClassNamePrefixedWithPackageName */
public final class DeleteSelectedJobReference extends i_2 implements Function1 {
    public DeleteSelectedJobReference(final Object receiver) {
        // Bound to deleteSelectedJob on the receiver. The receiver must be a
        // ZaldaNexDashboardViewModel or o fails at the cast.
        super(1, receiver, ZaldaNexDashboardViewModel.class, "deleteSelectedJob", "deleteSelectedJob(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(final Object p0) {
        // A null argument fails here; a non-String one passes this check and fails only at the
        // cast inside the block, when the block runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ZaldaNexDashboardViewModel viewModel = (ZaldaNexDashboardViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        a_2.v(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, cont) -> DeleteSelectedJobCoroutineKt.deleteSelectedJob(viewModel, (String) p0, (kotlin.coroutines.Continuation) cont), 3, null);
        return Unit.INSTANCE;
    }
}
