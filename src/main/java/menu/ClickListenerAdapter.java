package menu;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;

/**
 * Menu item click listener that hands the clicked item to a function (the form R8 gave the
 * setMenuItemClickListener lambda: a kind id, the function, and a flags argument). The click
 * counts as handled.
 */
public final class ClickListenerAdapter implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Function1 handler;

    public ClickListenerAdapter(int kind, Function1 handler, int flags) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        handler.invoke(item);
        return true;
    }
}
