// Adapter: invented name viewmodels.ViewModelStores.storeOf = the viewModels() store lambda, written once as f7.c_2.a; hands on, no logic of its own.
package viewmodels;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelStore storeOf(Lazy<?> owner, String expression) {
        return f7.c_2.a(owner, expression);
    }
}
