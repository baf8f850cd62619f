/*
 * Shared stateless handler that ignores its argument and returns Unit; setNegativeButton$default
 * substitutes it when the mask has 2 set.
 */
package app.ui.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpNegativeHandler extends Lambda implements Function1 {
    public static final NoOpNegativeHandler INSTANCE = new NoOpNegativeHandler();

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public NoOpNegativeHandler() {
        super(1);
    }
}
