// Adapter: invented name viewmodelscope.ViewModelScopes = androidx.lifecycle.ViewModelKt (getViewModelScope = getViewModelScope); hands on, no logic of its own.
package viewmodelscope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
