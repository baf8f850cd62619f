/*
 * Hilt's runtime asks the activity component for a view-model factory factory and for a fragment
 * component builder under its entry-point method names. This class answers both by forwarding to
 * abstract methods left to the concrete component, and declares the activity's inject method.
 */
package app.di;

import app.landing.ActivityInjector;

import com.torteria.fr_landing.ui.FRMainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The activity component as Hilt's runtime and the activity's Hilt base see it. */
public abstract class AppActivityComponent implements ActivityComponent, GeneratedComponent, ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactoryFactory();

    public abstract FragmentComponentBuilder newFragmentComponentBuilder();

    @Override
    public abstract void injectActivity(FRMainActivity activity);

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwarding keeps the name Hilt's entry point looks up separate from the component's own
        // provider method.
        return getViewModelFactoryFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // FragmentComponentManager reaches this builder when a fragment creates its component.
        return newFragmentComponentBuilder();
    }
}
