/*
 * Activity-scoped component that hands out builders for fragment, view and ViewModel components
 * and reports which ViewModel classes Hilt may create. It holds the singleton and retained
 * components it was built from and passes them on to each builder, so every child component
 * reaches the same singleton-scoped providers. getHiltInternalFactoryFactory ties the key set from
 * getViewModelKeys to a fresh ViewModelComponentBuilderImpl.
 */
package app.di;

import app.builders.SharedBuilder;
import app.views.ViewComponentBuilderImpl;

import G1.J0_2;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Points at this same object; it is what gets passed to SharedBuilder as the activity
     * component.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl retainedComponent
    ) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new SharedBuilder carrying all three components, then asks it for the
        // fragment builder.
        return new SharedBuilder(singletonComponent, retainedComponent, self, 27).fragmentBuilder();
    }

    @Override
    public final Map getViewModelKeys() {
        // Keys are the ViewModel class names that Hilt looks up.
        J0_2 mapBuilder = new J0_2(2);
        Boolean present = Boolean.TRUE;
        Map keys = mapBuilder.a;
        // These six names must match the keys in ViewModelComponentImpl.getHiltViewModelMap;
        // adding a ViewModel means adding its name in both maps and a new case in
        // SwitchingProvider.get.
        keys.put("app.insights.ui.PanelState", present);
        keys.put("app.ui.main.SettingsViewModel", present);
        keys.put("app.ui.main.ThemeViewModel", present);
        keys.put("app.settings.SettingsViewModel", present);
        keys.put("app.ui.main.WelcomeViewModel", present);
        keys.put("app.session.HomeViewModel", present);
        // With six entries this takes the unmodifiable branch, so the map handed to
        // LazyClassKeyMap.of cannot be changed afterwards.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new key map and a new ViewModel builder on every call; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent)
        );
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonComponent, retainedComponent);
    }
}
