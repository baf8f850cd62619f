/*
 * Runnable that sets the menu view's horizontal translation to the value BottomAppBar.A returns
 * for that view, mode and flag. Its arguments are fixed at construction, so it can be posted and
 * run later.
 */
package bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final boolean flag;
    public final int mode;
    public final ActionMenuView menuView;

    public MenuTranslateRunnable(final BottomAppBar bottomAppBar, final ActionMenuView menuView, final int mode, final boolean flag) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.menuView.setTranslationX(this.bottomAppBar.A(this.menuView, this.mode, this.flag));
    }
}
