package app.zaldanex;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ed.g_2;

import qd.k_2;

/**
 * Supplies the creation extras for the lazy view model, taken from the resolved owner.
 */
public final class CreationExtrasProvider extends k_2 implements pd.a_2 {
    public final g_2 ownerDelegate;

    public CreationExtrasProvider(pd.a_2 extrasProducer, g_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object f() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerDelegate);
        // An owner that is not a HasDefaultViewModelProviderFactory, or that returns null, falls
        // back to y1.a_2.a_3.b.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        y1.a_2 creationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        if (creationExtras == null) {
            creationExtras = y1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
