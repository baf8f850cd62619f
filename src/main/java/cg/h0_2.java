package cg;

/**
 * Hilt module of the app, handed to app.di.AppComponent's constructor. It provides nothing itself:
 * the component builds every object it needs in its own provider methods.
 */
public final class h0_2 {
    public final int kind;

    public h0_2() {
        this(0);
    }

    /** kind tells which component the module instance was made for (HiltViewModelFactory passes 3). */
    public h0_2(int kind) {
        this.kind = kind;
    }
}
