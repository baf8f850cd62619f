package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import g1.g_2;

public class BottomSheetClickListener implements g_2 {
    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    /**
     * The view and arguments are ignored. Every call requests the same state captured at
     * construction.
     */
    @Override
    public boolean a(View view, g_2.a_2 arguments) {
        behavior.F(state);
        return true;
    }
}
