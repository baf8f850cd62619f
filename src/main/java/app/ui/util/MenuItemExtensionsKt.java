/*
 * Wraps a Function1 taking a MenuItem in a local Lambda and hands it to ClickListenerAdapter,
 * which becomes the item's click listener.
 */
package app.ui.util;

import android.view.MenuItem;

import kotlin.Unit;

import menu.ClickListenerAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuItemExtensionsKt {
    public static final void setMenuItemClickListener(MenuItem item, kotlin.jvm.functions.Function1<? super MenuItem, Unit> handler) {
        final class ClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The argument is cast to MenuItem; whatever the handler returns is dropped and
                // Unit is returned instead.
                MenuItem clicked = (MenuItem) o;
                handler.invoke(clicked);
                return Unit.INSTANCE;
            }

            public ClickHandler() {
                super(1);
            }
        }
        item.setOnMenuItemClickListener(new ClickListenerAdapter(0, new ClickHandler(), 1));
    }
}
