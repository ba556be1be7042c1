/*
 * Builder Hilt fills with a SavedStateHandle and a ViewModelLifecycle before calling build, which
 * returns a new ViewModelComponentImpl over the singleton and retained components given at
 * construction.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import X3.c_2;

/**
 * Builder that creates a ViewModelComponentImpl for Hilt ViewModels.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    /**
     * Null until the matching setter runs; build passes both fields to c_2.l before creating the
     * component.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponent build() {
        // Ensure all required pieces are set before creating the component
        c_2.l(savedStateHandle, SavedStateHandle.class);
        c_2.l(viewModelLifecycle, ViewModelLifecycle.class);

        // Each build gives a new component with its own six SwitchingProvider instances.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        handle.getClass(); // NullPointerException if null
        // A second call replaces the stored handle; returning this lets the calls be chained.
        savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        lifecycle.getClass(); // NullPointerException if null
        // Null lifecycles are rejected by the line above before this assignment, so the field
        // holds null only if the setter was not called.
        viewModelLifecycle = lifecycle;
        return this;
    }
}
