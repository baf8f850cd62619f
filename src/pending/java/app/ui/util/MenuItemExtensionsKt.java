package app.ui.util;

import android.view.MenuItem;

import ed.y_2;

import menu.ClickListenerAdapter;

import pd.l_2;

import qd.k_2;

public final class MenuItemExtensionsKt {
    public static final void setMenuItemClickListener(MenuItem item, l_2<? super MenuItem, y_2> handler) {
        // This forwards the clicked MenuItem to handler and always returns y_2.a, whatever handler
        // returns.
        final class ClickHandler extends k_2 implements l_2 {
            @Override
            public Object o(Object o) {
                MenuItem clicked = (MenuItem) o;
                handler.o(clicked);
                return y_2.a;
            }

            public ClickHandler() {
                super(1);
            }
        }
        item.setOnMenuItemClickListener(new ClickListenerAdapter(0, new ClickHandler(), 1));
    }
}
