/*
 * Per-ViewModel component that maps each Hilt ViewModel class name to a SwitchingProvider able to
 * build it. The constructor creates the six providers once with ids 0 to 5, and
 * getHiltViewModelMap exposes them under the same names ActivityComponentImpl reports as keys.
 */
package app.di;

import G1.J0_2;

import java.util.Collections;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Hilt ViewModelComponent implementation.
 *
 * • getHiltViewModelAssistedMap → always empty
 * • getHiltViewModelMap → panelStateProvider–homeViewModelProvider for the six ViewModels
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    public final SingletonComponentImpl singletonComponent;

    public final SwitchingProvider panelStateProvider;
    /**
     * Id 1: builds app.ui.main.SettingsViewModel.
     */
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider themeViewModelProvider;
    /**
     * Id 3: builds app.settings.SettingsViewModel, a separate class with the same simple name.
     */
    public final SwitchingProvider settingsViewModelProvider;
    public final SwitchingProvider welcomeViewModelProvider;
    public final SwitchingProvider homeViewModelProvider;

    /**
     * @param singletonComponent global dependency container
     * @param activityRetainedComponent activity’s host component
     */
    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent
    ) {
        // SwitchingProvider reaches cached bindings through this field via its viewModelComponent
        // reference.
        this.singletonComponent = singletonComponent;

        // SwitchingProvider(owner, self, id)
        panelStateProvider = new SwitchingProvider(singletonComponent, this, 0);
        // Each id must line up with a case in SwitchingProvider.get; a shifted id would make the
        // map return the wrong ViewModel for a name.
        mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 1);
        themeViewModelProvider = new SwitchingProvider(singletonComponent, this, 2);
        settingsViewModelProvider = new SwitchingProvider(singletonComponent, this, 3);
        welcomeViewModelProvider = new SwitchingProvider(singletonComponent, this, 4);
        homeViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
    }


    // Maps ViewModel class names to their providers.
    @Override
    public final Map getHiltViewModelMap() {
        // A new map per call, but the providers in it are the six fields created once in the
        // constructor.
        J0_2 mapBuilder = new J0_2(2);
        SwitchingProvider panelStateProvider = this.panelStateProvider;
        Map providers = mapBuilder.a;
        providers.put("app.insights.ui.PanelState", panelStateProvider);
        providers.put("app.ui.main.SettingsViewModel", mainViewModelProvider);
        providers.put("app.ui.main.ThemeViewModel", themeViewModelProvider);
        providers.put("app.settings.SettingsViewModel", settingsViewModelProvider);
        providers.put("app.ui.main.WelcomeViewModel", welcomeViewModelProvider);
        providers.put("app.session.HomeViewModel", homeViewModelProvider);
        // Six entries means the unmodifiable branch is taken.
        Map map = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        return LazyClassKeyMap.of(map);
    }

    // No assisted ViewModels.
    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

}
