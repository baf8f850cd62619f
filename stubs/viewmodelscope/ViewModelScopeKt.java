// Adapter: invented name viewmodelscope.ViewModelScopeKt = androidx.lifecycle.ViewModelKt (getViewModelScope = getViewModelScope); hands on, no logic of its own.
package viewmodelscope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeKt {
    private ViewModelScopeKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
