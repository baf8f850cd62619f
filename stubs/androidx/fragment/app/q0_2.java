// Adapter: obfuscated name androidx.fragment.app.q0_2 = androidx.fragment.app.FragmentViewModelLazyKt (a = the viewModels owner lambda, owner.value; b = createViewModelLazy); hands on, no logic of its own.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class q0_2 {
    private q0_2() {
    }

    public static ViewModelStoreOwner a(Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static <VM extends ViewModel> Lazy<VM> b(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
