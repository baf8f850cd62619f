/*
 * Hilt's ActivityComponentManager looks up activityComponentBuilder on the retained component to
 * build each activity's component, and the method forwards to newActivityComponentBuilder, left
 * abstract for the concrete component. getActivityRetainedLifecycle serves Hilt's
 * retained-lifecycle entry point, and the concrete component supplies the lifecycle as well.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** The retained component as Hilt's runtime sees it (ActivityComponentManager's entry point). */
public abstract class AppActivityRetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract ActivityComponentBuilder newActivityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return newActivityComponentBuilder();
    }
}
