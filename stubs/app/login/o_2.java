// R8 leftover: dagger.hilt.android.internal.ThreadUtil's private cached main thread, made a public field (a) that
// hilt/viewmodel/CloseableRegistry reads and fills in its inlined ensureMainThread check. Not a library class.
package app.login;

public final class o_2 {
    public static volatile Thread a;

    private o_2() {
    }
}
