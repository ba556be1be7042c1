/*
 * Retained component that creates activity components and owns one shared
 * ActivityRetainedLifecycle.
 */
package app.di;

import app.builders.SharedBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Implementation of Hilt's ActivityRetainedComponent.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final Provider lifecycleProvider;

    // --- Constructor ---
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck makes the first get() call the factory through
        // ActivityRetainedLifecycleProvider and return that same lifecycle on each later call for
        // this component.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    // --- Methods ---
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Same SharedBuilder type as the fragment path, but with the singleton component, a
        // different int and this component as arguments.
        return new SharedBuilder(singletonComponent, 26, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
}
