/*
 * Dagger members injector that sets a ReminderAlarmReceiver's preferences repository and
 * notification helper. Each injectMembers call reads both providers once and writes the results
 * straight into the receiver's fields through static setters; create and the constructor only keep
 * the providers.
 */
package com.calrolia.notifications;

import repository.UserPreferencesRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReminderAlarmReceiver_MembersInjector implements MembersInjector<ReminderAlarmReceiver> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<CheckInNotificationHelper> notificationHelperProvider;

  public ReminderAlarmReceiver_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CheckInNotificationHelper> notificationHelperProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ReminderAlarmReceiver> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<CheckInNotificationHelper> notificationHelperProvider) {
    return new ReminderAlarmReceiver_MembersInjector(userPreferencesRepositoryProvider, notificationHelperProvider);
  }

  /**
   * The repository is assigned before the helper; an exception from the second provider leaves
   * only the repository set.
   */
  @Override
  public void injectMembers(ReminderAlarmReceiver instance) {
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Direct field writes need the receiver's fields to be visible from this package.
   */
  public static void injectUserPreferencesRepository(ReminderAlarmReceiver instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  public static void injectNotificationHelper(ReminderAlarmReceiver instance,
      CheckInNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
