/*
 * Builds the activity-retained component for Hilt in two steps: the singleton component is fixed
 * when the builder is made, and the holder is set through savedStateHandleHolder, which rejects
 * null. build then creates the component from the singleton component alone; the holder is passed
 * to c_2.l but not into the component.
 */
package app.data;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import X3.c_2;

/**
 * Not a DAO: R8 gave this name to the builder of the activity-retained component, which
 * SingletonComponentImpl hands to Hilt's ActivityRetainedComponentManager.
 */
public final class CategoryDao implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public CategoryDao(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        holder.getClass(); // NullPointerException if null
        savedStateHandleHolder = holder;
        // Returns the same builder so the holder can be set and build called in one chain.
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        c_2.l(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
