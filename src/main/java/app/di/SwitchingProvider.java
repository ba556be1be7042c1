/*
 * Single Provider class that builds all six Hilt ViewModels, choosing the one to build by an int
 * id fixed at construction. ViewModelComponentImpl creates one instance per id and lists them in
 * its class-name map. get() calls a constructor fresh each time, while the repositories, DAO,
 * widget coordinator and navigation object it passes in come from the singleton component's cached
 * providers, so those are shared across ViewModels.
 */
package app.di;

import app.backup.BackupDataSource;
import app.checkins.BackupUseCase;
import app.checkins.CheckInSaver;
import app.checkins.EmotionLookupUseCase;
import app.checkins.EmotionSuggester;
import app.checkins.data.CheckInDao;
import app.components.AppComponents;
import app.navigation.PendingWheelNavigation;
import app.ui.main.ThemeViewModel;
import app.ui.main.WelcomeViewModel;
import app.repositories.EmotionRepository;
import app.repositories.UserPreferencesRepository;

import com.calrolia.widget.WidgetRefreshCoordinator;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Creates the ViewModel selected by {@code id}; one instance per ViewModel in ViewModelComponentImpl.
 */
public final class SwitchingProvider implements Provider {

    public final SingletonComponentImpl singletonComponent;

    /**
     * Only its singletonComponent field is read; ViewModelComponentImpl stores the same singleton
     * component that is passed here, so both access paths reach the same cached providers.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * 0 to 5, matching panelStateProvider to homeViewModelProvider in ViewModelComponentImpl and the keys PanelState to HomeViewModel.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // An id outside 0 to 5, for example 6, reaches the default branch and throws.
        switch (id) {

            case 0:
                // Gets the shared DAO and repository directly, plus new helpers per call: a
                // CheckInFlowUseCase, an AppComponents and two CheckInSaver objects that differ
                // only in their int argument.
                return new app.insights.ui.PanelState(
                        (CheckInDao) singletonComponent.checkInDaoProvider.get(),
                        (EmotionRepository) singletonComponent.emotionRepositoryProvider.get(),
                        singletonComponent.getEmotionalHeatmapUseCase(),
                        new AppComponents(
                                (CheckInDao) viewModelComponent.singletonComponent.checkInDaoProvider.get(),
                                (EmotionRepository) viewModelComponent.singletonComponent.emotionRepositoryProvider.get()
                        ),
                        new CheckInSaver(
                                (CheckInDao) viewModelComponent.singletonComponent.checkInDaoProvider.get(), 3
                        ),
                        new CheckInSaver(
                                (CheckInDao) viewModelComponent.singletonComponent.checkInDaoProvider.get(), 1
                        ),
                        (WidgetRefreshCoordinator) singletonComponent.widgetRefreshProvider.get()
                );

            case 1:
                // Id 1 builds app.ui.main.SettingsViewModel, held by mainViewModelProvider; it is
                // a different class from the app.settings one built for id 3.
                return new app.ui.main.SettingsViewModel(
                        (PendingWheelNavigation) singletonComponent.pendingWheelNavigationProvider.get(),
                        new CheckInSaver(
                                (CheckInDao) viewModelComponent.singletonComponent.checkInDaoProvider.get(), 0
                        ),
                        (WidgetRefreshCoordinator) singletonComponent.widgetRefreshProvider.get()
                );

            case 2:
                // Only the shared preferences repository is passed, so all ThemeViewModel
                // instances share that repository.
                return new ThemeViewModel(
                        (UserPreferencesRepository) singletonComponent.userPreferencesProvider.get()
                );

            case 3:
                // Receives the Application from the context module and two BackupUseCase objects
                // over the same cached BackupDataSource, distinguished only by the int argument.
                return new app.settings.SettingsViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appContextModule),
                        (UserPreferencesRepository) singletonComponent.userPreferencesProvider.get(),
                        new BackupUseCase(
                                (BackupDataSource) viewModelComponent.singletonComponent.backupDataSourceProvider.get(), 0
                        ),
                        new BackupUseCase(
                                (BackupDataSource) viewModelComponent.singletonComponent.backupDataSourceProvider.get(), 1
                        ),
                        (WidgetRefreshCoordinator) singletonComponent.widgetRefreshProvider.get()
                );

            case 4:
                // Unlike id 3, this takes the Context from provideContext rather than the
                // Application.
                return new WelcomeViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appContextModule),
                        (UserPreferencesRepository) singletonComponent.userPreferencesProvider.get(),
                        (WidgetRefreshCoordinator) singletonComponent.widgetRefreshProvider.get()
                );

            case 5:
                // Builds five new helpers per call; the three EmotionSuggester objects share one
                // repository and differ only in their int argument.
                return new app.session.HomeViewModel(
                        (EmotionRepository) singletonComponent.emotionRepositoryProvider.get(),
                        new EmotionSuggester((EmotionRepository) viewModelComponent.singletonComponent.emotionRepositoryProvider.get(), 1),
                        new EmotionLookupUseCase((EmotionRepository) viewModelComponent.singletonComponent.emotionRepositoryProvider.get()),
                        new CheckInSaver((CheckInDao) viewModelComponent.singletonComponent.checkInDaoProvider.get(), 2),
                        new EmotionSuggester((EmotionRepository) viewModelComponent.singletonComponent.emotionRepositoryProvider.get(), 0),
                        new EmotionSuggester((EmotionRepository) viewModelComponent.singletonComponent.emotionRepositoryProvider.get(), 2),
                        (PendingWheelNavigation) singletonComponent.pendingWheelNavigationProvider.get(),
                        (WidgetRefreshCoordinator) singletonComponent.widgetRefreshProvider.get()
                );

            // Default: invalid-provider safeguard.
            default:
                // The id is passed to AssertionError, so a bad value such as 7 shows in the error.
                throw new AssertionError(id);
        }
    }
}
