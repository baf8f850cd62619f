/*
 * Builds the CreationExtras for BrandsDialogFragment's lazy ViewModel from the same owner as the
 * store and factory.
 */
package app.zaldanex;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lazy ownerDelegate;

    public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(this.ownerDelegate);
        // Only owners that implement HasDefaultViewModelProviderFactory can supply default extras.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        // An owner without a default factory gets CreationExtras.Empty, so the returned extras are
        // never null.
        if (creationExtras == null) {
            creationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
