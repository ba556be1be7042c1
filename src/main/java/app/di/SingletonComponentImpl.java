/*
 * Application-wide component that owns the cached bindings every other component in this package
 * reads. Nine providers are built in the constructor, each a DoubleCheck around a BindingProvider
 * with its own id, so a binding is created on the first get() and that object is returned on each
 * later call. Receiver injection, the use-case getters and SwitchingProvider all pull from these
 * fields, while retainedComponentBuilder and serviceComponentBuilder start the child components.
 */
package app.di;

import app.checkins.CheckInFlowUseCase;
import app.checkins.QuickLogCheckInUseCase;
import app.checkins.WeeklyMoodSummaryUseCase;
import app.checkins.data.CheckInDao;
import app.data.CategoryDao;
import app.repositories.EmotionRepository;
import app.repositories.UserPreferencesRepository;
import app.services.ServiceComponentBuilderImpl;

import com.calrolia.notifications.CheckInNotificationHelper;
import com.calrolia.notifications.QuickCheckInReceiver;
import com.calrolia.notifications.QuickCheckInReceiver_MembersInjector;
import com.calrolia.notifications.ReminderAlarmReceiver;
import com.calrolia.notifications.ReminderAlarmReceiver_MembersInjector;
import com.calrolia.widget.WidgetRefreshCoordinator;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {

    // ===== Internal Fields =====
    public final ApplicationContextModule appContextModule;
    /**
     * Handed to child builders so they can reach this component's providers.
     */
    public final SingletonComponentImpl self = this; // Application component reference

    /**
     * Like each provider field below, assigned once in the constructor and shared by every
     * component created from this one.
     */
    public final Provider keyManagerProvider;
    public final Provider databaseProvider;
    public final Provider notificationHelperProvider;  // Provides CheckInNotificationHelper
    public final Provider widgetRefreshProvider;       // Provides WidgetRefreshCoordinator
    public final Provider userPreferencesProvider;     // Provides UserPreferencesRepository
    public final Provider checkInDaoProvider;          // Provides CheckInDao
    public final Provider emotionRepositoryProvider;   // Provides EmotionRepository
    public final Provider pendingWheelNavigationProvider;              // Provides PendingWheelNavigation
    public final Provider backupDataSourceProvider;                 // Provides BackupDataSource

    // ===== Built-in Injectors =====

    @Override
    public final void injectQuickCheckInReceiver(QuickCheckInReceiver instance) {
        // A new use case per injection, built from the shared DAO and repository instances.
        QuickLogCheckInUseCase quickLogCheckInUseCase =
                new QuickLogCheckInUseCase(
                        (CheckInDao) checkInDaoProvider.get(),
                        (EmotionRepository) emotionRepositoryProvider.get()
                );
        QuickCheckInReceiver_MembersInjector.injectQuickLogCheckInUseCase(instance, quickLogCheckInUseCase);

        // Returns the same repository object that was just passed to the use case, since the
        // provider is DoubleCheck-wrapped.
        QuickCheckInReceiver_MembersInjector.injectEmotionRepository(instance,
                (EmotionRepository) emotionRepositoryProvider.get());

        QuickCheckInReceiver_MembersInjector.injectNotificationHelper(instance,
                (CheckInNotificationHelper) notificationHelperProvider.get());

        QuickCheckInReceiver_MembersInjector.injectWidgetRefreshCoordinator(instance,
                (WidgetRefreshCoordinator) widgetRefreshProvider.get());
    }

    @Override
    public final void injectReminderAlarmReceiver(ReminderAlarmReceiver instance) {
        // Both fields come from cached providers, so every ReminderAlarmReceiver shares one
        // preferences repository and one notification helper.
        ReminderAlarmReceiver_MembersInjector.injectUserPreferencesRepository(instance,
                (UserPreferencesRepository) userPreferencesProvider.get());

        ReminderAlarmReceiver_MembersInjector.injectNotificationHelper(instance,
                (CheckInNotificationHelper) notificationHelperProvider.get());
    }

    // ===== Accessors =====

    @Override
    public final UserPreferencesRepository getUserPreferencesRepository() {
        return (UserPreferencesRepository) userPreferencesProvider.get();
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // Returns an empty set, so this component contributes no values for the fragment context
        // fix flag.
        return Collections.emptySet();
    }



    // ===== Component Builder Factories =====

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new CategoryDao bound to this component is returned as the retained component builder
        // on each call.
        return new CategoryDao(self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(8);
    }



    // ===== Constructor =====
    public SingletonComponentImpl(ApplicationContextModule contextModule) {
        // Kept for SwitchingProvider, which reads it to supply the application and its context to
        // two ViewModels.
        this.appContextModule = contextModule;

        // Passing this before the other fields are assigned works because DoubleCheck does not
        // call the delegate until the first get(), and the constructor makes no get() call.
        keyManagerProvider = DoubleCheck.provider(new BindingProvider(this, 1));
        // Ids 0 to 8 are each given to exactly one field; keyManagerProvider takes 1 and
        // databaseProvider takes 0, out of declaration order.
        databaseProvider = DoubleCheck.provider(new BindingProvider(this, 0));
        notificationHelperProvider = DoubleCheck.provider(new BindingProvider(this, 2)); // CheckInNotificationHelper
        widgetRefreshProvider = DoubleCheck.provider(new BindingProvider(this, 3)); // WidgetRefreshCoordinator
        userPreferencesProvider = DoubleCheck.provider(new BindingProvider(this, 4)); // UserPreferencesRepository
        checkInDaoProvider = DoubleCheck.provider(new BindingProvider(this, 5)); // CheckInDao
        emotionRepositoryProvider = DoubleCheck.provider(new BindingProvider(this, 6)); // EmotionRepository
        pendingWheelNavigationProvider = DoubleCheck.provider(new BindingProvider(this, 7)); // PendingWheelNavigation
        backupDataSourceProvider = DoubleCheck.provider(new BindingProvider(this, 8)); // BackupDataSource
    }

    @Override
    public final CheckInFlowUseCase getEmotionalHeatmapUseCase() {
        // Not cached: each call builds a new CheckInFlowUseCase over the shared DAO and
        // repository.
        return new CheckInFlowUseCase(
                (CheckInDao) checkInDaoProvider.get(),
                (EmotionRepository) emotionRepositoryProvider.get()
        );
    }

    @Override
    public final WeeklyMoodSummaryUseCase getWeeklyMoodSummaryUseCase() {
        // Each summary gets its own fresh CheckInFlowUseCase from the method above.
        return new WeeklyMoodSummaryUseCase(getEmotionalHeatmapUseCase());
    }
}
