/*
 * Fragment component that holds its activity's component and defers ViewModel factory setup to it.
 */
package app.di;

import app.views.ViewComponentBuilderImpl;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Concrete Hilt FragmentComponent implementation.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ActivityComponentImpl activityComponent;

    // --- Constructor ---
    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent
    ) {
        this.activityComponent = activityComponent;
    }

    // --- Methods ---
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder per call, of the same class the activity component returns for views.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means a fragment gets the same six ViewModel keys and a ViewModel builder
        // over the same singleton and retained components as its activity.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
