// Written: obfuscated name f7.c_2 = R8 outline of the viewModels() store lambda (owner.value.viewModelStore, checked not null); smallest code that does what the callers show.
package f7;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    public static ViewModelStore a(Lazy<?> owner, String expression) {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
