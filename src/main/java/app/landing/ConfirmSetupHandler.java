/*
 * One-argument callback that ignores its argument. When invoked, it gets the update manager from
 * the activity's application context and passes it the stored AppUpdateInfo, request code and
 * activity.
 */
package app.landing;

import com.torteria.fr_landing.ui.FRMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import app.util4.b_2;
import app.util4.c_2;

public final class ConfirmSetupHandler extends Lambda implements Function1 {
    public final FRMainActivity $activity;
    public final int $requestCode;
    public final AppUpdateInfo $this_with;

    public ConfirmSetupHandler(FRMainActivity fRMainActivity, AppUpdateInfo pendingAction, int i) {
        super(1);
        this.$activity = fRMainActivity;
        this.$this_with = pendingAction;
        this.$requestCode = i;
    }

    @Override
    public Object invoke(Object p1) {
        FRMainActivity activity = this.$activity;
        b_2 manager = c_2.a(activity.getApplicationContext());
        // Both the captured request code and the activity's getUpdateRequestCode() are passed;
        // which parameter each fills is set by b_2's signature.
        manager.b(this.$this_with, this.$requestCode, activity, activity.getUpdateRequestCode());
        return Unit.INSTANCE;
    }
}
