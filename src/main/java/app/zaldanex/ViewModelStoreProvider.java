/*
 * Supplies the ViewModelStore for BrandsDialogFragment's lazy ViewModel; f7.c_2.a produces it from
 * the shared ownerDelegate.
 */
package app.zaldanex;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lazy ownerDelegate;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return f7.c_2.a(this.ownerDelegate, "owner.viewModelStore");
    }
}
