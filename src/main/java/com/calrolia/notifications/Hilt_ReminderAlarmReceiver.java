/*
 * Receiver base that injects a ReminderAlarmReceiver's fields through the Hilt component found via
 * the Context passed to onReceive. The injected flag and injectedLock make sure that injection
 * runs once per instance, even when calls overlap.
 */
package com.calrolia.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Hilt generated class that handles injection for the ReminderAlarmReceiver class.
 */
public abstract class Hilt_ReminderAlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // The fast path reads the volatile flag without locking, and the second check under the lock
    // covers a thread that waited while another thread injected.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ReminderAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReminderAlarmReceiver(UnsafeCasts.<ReminderAlarmReceiver>unsafeCast(this));
          // The flag is marked only after a successful injector call, so a failed attempt leaves
          // it false and can be retried.
          injected = true;
        }
      }
    }
  }
}
