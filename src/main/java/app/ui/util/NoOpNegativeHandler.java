package app.ui.util;

import kotlin.Unit;

import pd.l_2;

import qd.k_2;

/**
 * This is a single shared instance. o ignores its argument and always returns y_2.a.
 */
public final class NoOpNegativeHandler extends k_2 implements l_2 {
    public static final NoOpNegativeHandler INSTANCE = new NoOpNegativeHandler();

    @Override
    public Object o(Object o) {
        return Unit.INSTANCE;
    }

    public NoOpNegativeHandler() {
        super(1);
    }
}
