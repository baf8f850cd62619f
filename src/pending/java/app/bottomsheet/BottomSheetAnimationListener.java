/*
 * Animator listener that forwards each animated frame value to a callback stored on a bottom sheet
 * behavior.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j5.f_2;

public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        // The animator must produce Float values; any other type makes this cast throw.
        float slideOffset = (float) value.getAnimatedValue();
        f_2 callback = behavior.i;
        // The callback is optional; when it is unset, the frame is skipped.
        if (callback != null) {
            callback.q(slideOffset);
        }
    }
}
