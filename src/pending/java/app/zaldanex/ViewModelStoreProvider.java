package app.zaldanex;

import ed.g_2;

import qd.k_2;

/**
 * Supplies the view model store of the owner held by the delegate.
 */
public final class ViewModelStoreProvider extends k_2 implements pd.a_2 {
    public final g_2 ownerDelegate;

    public ViewModelStoreProvider(g_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object f() {
        return f7.c_2.a(this.ownerDelegate, "owner.viewModelStore");
    }
}
