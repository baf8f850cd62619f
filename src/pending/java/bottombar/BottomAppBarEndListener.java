/*
 * Animator listener bound to one BottomAppBar: when the animation starts it increments the bar's
 * f0, and when it ends it calls BottomAppBar.x on the bar and sets b0 to null.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarEndListener(final BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    public void onAnimationEnd(final Animator animator) {
        BottomAppBar.x(this.bottomAppBar);
        this.bottomAppBar.b0 = null;
    }

    public void onAnimationStart(final Animator animator) {
        this.bottomAppBar.f0++;
    }
}
