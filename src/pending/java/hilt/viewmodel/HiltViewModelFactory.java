package hilt.viewmodel;

import androidx.activity.f_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;

import kiosk.observers.l_2;

import cg.h0_2;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Classes whose names are in viewModelNames are built through the component-backed hiltFactory;
 * every other class goes to fallbackFactory.
 */
public final class HiltViewModelFactory implements p0_2.b_2 {
    public final Set<String> viewModelNames;
    public final p0_2.b_2 fallbackFactory;
    public final androidx.lifecycle.a_2 hiltFactory;

    public interface ProviderMap {
        Map<String, dd.a_2<n0_2>> providers();
    }

    public HiltViewModelFactory(Set viewModelNames, p0_2.b_2 fallbackFactory, xc.d_2 componentBuilder) {
        super();
        this.viewModelNames = viewModelNames;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new androidx.lifecycle.a_2() {

            @Override
            public <T extends n0_2> T e(String key, Class<T> modelClass, g0_2 handle) {
                // Each view model gets its own registry, which is handed to the component built
                // for that one instance.
                CloseableRegistry registry = new CloseableRegistry();
                qc.b_2.i_2 builder = (qc.b_2.i_2) componentBuilder;
                Objects.requireNonNull(builder);
                // The handle and registry must be set on the builder before the component is
                // built, because the component reads builder.c and builder.d.
                builder.c = handle;
                builder.d = registry;
                l_2.h(registry, uc.c_2.class);
                // Providers are keyed by the class's binary name, the same string viewModelNames
                // is checked against.
                dd.a_2<n0_2> viewModelProvider = (dd.a_2) qb.a_2.e(
                        new qc.b_2.j_2(builder.a, builder.b, new h0_2(3), builder.c, builder.d, null),
                        ProviderMap.class).providers().get(modelClass.getName());
                // The class is listed in viewModelNames but has no provider, so this fails rather
                // than falling back to the other factory.
                if (viewModelProvider == null) {
                    StringBuilder sb = f_2.a("Expected the @HiltViewModel-annotated class '");
                    sb.append(modelClass.getName());
                    sb.append("' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    throw new IllegalStateException(sb.toString());
                }

                n0_2 viewModel = viewModelProvider.get();
                // Clearing the view model notifies the registry's listeners
                Closeable closeable = registry::closeAll;

                // When the view model has no closeable set, nothing is registered and closing the
                // view model never reaches this registry.
                Set<Closeable> set = viewModel.b;
                if (set != null) {
                    synchronized (set) {
                        viewModel.b.add(closeable);
                    }
                }

                return (T) viewModel;
            }
        };
    }

    @Override
    public <T extends n0_2> T a(Class<T> modelClass) {
        // Only the class name decides the route, so two classes with the same name take the same
        // path.
        return this.viewModelNames.contains(modelClass.getName())
                ? this.hiltFactory.a(modelClass)
                : this.fallbackFactory.a(modelClass);
    }

    @Override
    public <T extends n0_2> T b(Class<T> modelClass, y1.a_2 extras) {
        return this.viewModelNames.contains(modelClass.getName())
                ? this.hiltFactory.b(modelClass, extras)
                : this.fallbackFactory.b(modelClass, extras);
    }
}
