/*
 * Dagger factory that builds a CheckInNotificationHelper from a Context supplied through a
 * Provider. Each get() call asks the provider for a Context and hands it to newInstance, which
 * constructs a new helper every time.
 */
package com.calrolia.notifications;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckInNotificationHelper_Factory implements Factory<CheckInNotificationHelper> {
  private final Provider<Context> contextProvider;

  public CheckInNotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInNotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static CheckInNotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new CheckInNotificationHelper_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static CheckInNotificationHelper newInstance(Context context) {
    return new CheckInNotificationHelper(context);
  }
}
