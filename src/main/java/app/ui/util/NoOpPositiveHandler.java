package app.ui.util;

import kotlin.Unit;

import pd.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * This is a single shared instance. o ignores its argument and always returns y_2.a.
 */
public final class NoOpPositiveHandler extends Lambda implements l_2 {
    public static final NoOpPositiveHandler INSTANCE = new NoOpPositiveHandler();

    @Override
    public Object o(Object o) {
        return Unit.INSTANCE;
    }

    public NoOpPositiveHandler() {
        super(1);
    }
}
