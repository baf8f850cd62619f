// Adapter: invented name viewmodelstore.ViewModelStoreKt.getViewModelStore = the viewModels() store lambda, written once as f7.c_2.a; hands on, no logic of its own.
package viewmodelstore;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

public final class ViewModelStoreKt {
    private ViewModelStoreKt() {
    }

    public static ViewModelStore getViewModelStore(Lazy<?> owner, String expression) {
        return f7.c_2.a(owner, expression);
    }
}
