/*
 * One-argument callback that finishes the captured activity, ignores the value it is invoked with
 * and returns Unit.
 */
package app.landing;

import com.torteria.fr_landing.ui.FRMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityHandler extends Lambda implements Function1 {
    public final FRMainActivity $activity;

    public FinishActivityHandler(FRMainActivity fRMainActivity) {
        super(1);
        this.$activity = fRMainActivity;
    }

    @Override
    public Object invoke(Object p1) {
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
