/*
 * The application component answers Hilt's runtime lookups. The fragment-context flag set and the
 * service component builder come from abstract provider methods left to the concrete component,
 * while the retained-component builder is written here. That builder casts this component to
 * AppComponent and hands it to each new AppComponent.ActivityRetainedComponent. injectApplication
 * is the inject method for FieldRecruitApplication.
 */
package app.di;

import com.torteria.recruit.FieldRecruitApplication;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application component as Hilt's runtime sees it: the entry points it looks up on the
 * application (EntryPoints.get) lead to AppComponent's own methods.
 */
public abstract class AppSingletonComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract void injectApplication(FieldRecruitApplication application);

    public abstract Set<Boolean> provideDisabledFeatures();

    public abstract ServiceComponentBuilder newServiceComponentBuilder();

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Hilt reads this set to tell whether its fragment getContext fix is turned off.
        return provideDisabledFeatures();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return newServiceComponentBuilder();
    }

    /** One retained component per activity (kept across configuration changes by Hilt). */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast throws ClassCastException unless this object is an AppComponent. It runs once
        // per retainedComponentBuilder call, not once per build.
        final AppComponent appComponent = (AppComponent) this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The saved-state holder is ignored, so the retained component is built without
                // it.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build call creates a new retained component over the same AppComponent.
                return new AppComponent.ActivityRetainedComponent(appComponent, null);
            }
        };
    }
}
