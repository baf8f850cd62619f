/*
 * Routes view model creation: classes whose names are in viewModelNames are built through Hilt,
 * all others by the fallback factory. The Hilt path builds a fresh view-model component per
 * instance, giving it the SavedStateHandle and a new CloseableRegistry, looks up the provider for
 * the class name in that component's factory map, and ties the registry to the view model so
 * clearing the view model notifies its lifecycle listeners.
 */
package hilt.viewmodel;

import androidx.activity.f_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cg.h0_2;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import dagger.hilt.EntryPoints;
import dagger.internal.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> viewModelNames;
    public final ViewModelProvider.Factory fallbackFactory;
    public final androidx.lifecycle.AbstractSavedStateViewModelFactory hiltFactory;

    public interface ProviderMap {
        Map<String, javax.inject.Provider<ViewModel>> providers();
    }

    /**
     * componentBuilder must be an app.di.AppComponent.ViewModelComponentBuilder or the cast in
     * create fails; its fields are overwritten on every creation, so one builder serves every view
     * model this factory builds.
     */
    public HiltViewModelFactory(Set viewModelNames, ViewModelProvider.Factory fallbackFactory, dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        super();
        this.viewModelNames = viewModelNames;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new androidx.lifecycle.AbstractSavedStateViewModelFactory() {

            @Override
            public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // A new registry per view model, so each view model's listeners are notified only
                // when that view model is cleared.
                CloseableRegistry registry = new CloseableRegistry();
                app.di.AppComponent.ViewModelComponentBuilder builder = (app.di.AppComponent.ViewModelComponentBuilder) componentBuilder;
                Objects.requireNonNull(builder);
                builder.savedStateHandle = handle;
                builder.viewModelLifecycle = registry;
                Preconditions.checkBuilderRequirement(registry, ViewModelLifecycle.class);
                // The component is built from the builder's app and activity-retained components
                // plus this handle and registry; its factory map is looked up by fully qualified
                // class name, matching modelClass.getName().
                javax.inject.Provider<ViewModel> viewModelProvider = (javax.inject.Provider) EntryPoints.get(
                        new app.di.AppComponent.ViewModelComponent(builder.appComponent, builder.activityRetainedComponent, new h0_2(3), builder.savedStateHandle, builder.viewModelLifecycle, null),
                        app.di.AppViewModelComponent.class).getViewModelFactories().get(modelClass.getName());
                // A name listed in viewModelNames but absent from the map ends here with an
                // IllegalStateException naming the class.
                if (viewModelProvider == null) {
                    StringBuilder sb = f_2.a("Expected the @HiltViewModel-annotated class '");
                    sb.append(modelClass.getName());
                    sb.append("' to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    throw new IllegalStateException(sb.toString());
                }

                ViewModel viewModel = viewModelProvider.get();
                // Clearing the view model notifies the registry's listeners
                Closeable closeable = registry::closeAll;

                // The registry is added to the view model's closeables, so clearing the view model
                // closes the registry.
                viewModel.addCloseable(closeable);

                return (T) viewModel;
            }
        };
    }

    /**
     * Membership is tested by fully qualified class name; a class whose name is not in the set
     * goes to fallbackFactory unchanged.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return this.viewModelNames.contains(modelClass.getName())
                ? this.hiltFactory.create(modelClass)
                : this.fallbackFactory.create(modelClass);
    }

    /**
     * With CreationExtras the Hilt branch lets AbstractSavedStateViewModelFactory derive the
     * SavedStateHandle from the extras before it reaches the three-argument create.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return this.viewModelNames.contains(modelClass.getName())
                ? this.hiltFactory.create(modelClass, extras)
                : this.fallbackFactory.create(modelClass, extras);
    }
}
