/*
 * Dagger members injector that sets four fields on a QuickCheckInReceiver: a quick-log use case,
 * an emotion repository, a notification helper and a widget refresh coordinator. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs. Each
 * value then comes from its own Provider, read once per call, and is written through a static
 * setter that assigns the receiver's field directly, so those fields must be visible from this
 * package.
 */
package com.calrolia.notifications;

import app.checkins.QuickLogCheckInUseCase;
import repository.EmotionRepository;

import com.calrolia.widget.WidgetRefreshCoordinator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuickCheckInReceiver_MembersInjector implements MembersInjector<QuickCheckInReceiver> {
  /**
   * Providers are held instead of values, so each injectMembers call does a new lookup; whether it
   * yields a new object depends on how the type is bound.
   */
  private final Provider<QuickLogCheckInUseCase> quickLogCheckInUseCaseProvider;

  private final Provider<EmotionRepository> emotionRepositoryProvider;

  private final Provider<CheckInNotificationHelper> notificationHelperProvider;

  private final Provider<WidgetRefreshCoordinator> widgetRefreshCoordinatorProvider;

  public QuickCheckInReceiver_MembersInjector(
      Provider<QuickLogCheckInUseCase> quickLogCheckInUseCaseProvider,
      Provider<EmotionRepository> emotionRepositoryProvider,
      Provider<CheckInNotificationHelper> notificationHelperProvider,
      Provider<WidgetRefreshCoordinator> widgetRefreshCoordinatorProvider) {
    this.quickLogCheckInUseCaseProvider = quickLogCheckInUseCaseProvider;
    this.emotionRepositoryProvider = emotionRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.widgetRefreshCoordinatorProvider = widgetRefreshCoordinatorProvider;
  }

  public static MembersInjector<QuickCheckInReceiver> create(
      Provider<QuickLogCheckInUseCase> quickLogCheckInUseCaseProvider,
      Provider<EmotionRepository> emotionRepositoryProvider,
      Provider<CheckInNotificationHelper> notificationHelperProvider,
      Provider<WidgetRefreshCoordinator> widgetRefreshCoordinatorProvider) {
    return new QuickCheckInReceiver_MembersInjector(quickLogCheckInUseCaseProvider, emotionRepositoryProvider, notificationHelperProvider, widgetRefreshCoordinatorProvider);
  }

  /**
   * Values are fetched and assigned one at a time in this order; if a provider throws, the fields
   * before it stay set and the ones after it stay untouched.
   */
  @Override
  public void injectMembers(QuickCheckInReceiver instance) {
    injectQuickLogCheckInUseCase(instance, quickLogCheckInUseCaseProvider.get());
    injectEmotionRepository(instance, emotionRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectWidgetRefreshCoordinator(instance, widgetRefreshCoordinatorProvider.get());
  }

  /**
   * The static setters assign one field from a value the caller supplies, with no provider
   * involved.
   */
  public static void injectQuickLogCheckInUseCase(QuickCheckInReceiver instance,
      QuickLogCheckInUseCase quickLogCheckInUseCase) {
    instance.quickLogCheckInUseCase = quickLogCheckInUseCase;
  }

  public static void injectEmotionRepository(QuickCheckInReceiver instance,
      EmotionRepository emotionRepository) {
    instance.emotionRepository = emotionRepository;
  }

  public static void injectNotificationHelper(QuickCheckInReceiver instance,
      CheckInNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectWidgetRefreshCoordinator(QuickCheckInReceiver instance,
      WidgetRefreshCoordinator widgetRefreshCoordinator) {
    instance.widgetRefreshCoordinator = widgetRefreshCoordinator;
  }
}
