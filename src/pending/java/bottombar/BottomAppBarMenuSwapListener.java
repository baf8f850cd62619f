/*
 * Animator listener that acts only when an animation ends without being cancelled. It first
 * consumes the bar's g0 value. It then sets the menu view's horizontal offset through a
 * MenuTranslateRunnable built from the same bar, view, mode and flag.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuSwapListener extends AnimatorListenerAdapter {
    public final boolean flag;
    public final BottomAppBar bottomAppBar;
    public boolean cancelled;
    public final int mode;
    public final ActionMenuView menuView;

    public BottomAppBarMenuSwapListener(final BottomAppBar bottomAppBar, final ActionMenuView menuView, final int mode, final boolean flag) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.mode = mode;
        this.flag = flag;
    }

    public void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }

    public void onAnimationEnd(final Animator animator) {
        // Once cancelled the flag stays set, so a cancelled run skips both the g0 handling and the
        // translation.
        if (this.cancelled) {
            return;
        }
        final BottomAppBar bar = this.bottomAppBar;
        final int pendingMenu = bar.g0;
        final boolean hasMenu = pendingMenu != 0;
        if (pendingMenu != 0) {
            // g0 is zeroed before the menu is cleared and n is called with the saved value, so a
            // nonzero value is acted on only once.
            bar.g0 = 0;
            bar.getMenu().clear();
            bar.n(pendingMenu);
        }
        final MenuTranslateRunnable translate = new MenuTranslateRunnable(this.bottomAppBar, this.menuView, this.mode, this.flag);
        // Post the translation when the menu was just replaced, otherwise apply it right away
        if (hasMenu) {
            this.menuView.post(translate);
        } else {
            translate.run();
        }
    }
}
