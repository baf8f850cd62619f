// Adapter: invented name store.ViewModelStoreHelper.getViewModelStore = the viewModels() store lambda, written once as f7.c_2.a; hands on, no logic of its own.
package store;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

public final class ViewModelStoreHelper {
    private ViewModelStoreHelper() {
    }

    public static ViewModelStore getViewModelStore(Lazy<?> owner, String expression) {
        return f7.c_2.a(owner, expression);
    }
}
