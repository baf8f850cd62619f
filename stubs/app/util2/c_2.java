// Adapter: obfuscated name app.util2.c_2 = androidx.lifecycle.ViewModelKt (i = getViewModelScope); hands on, no logic of its own.
package app.util2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
