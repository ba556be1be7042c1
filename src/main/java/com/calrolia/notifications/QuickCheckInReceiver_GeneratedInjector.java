/*
 * Hook that the Hilt component implements so Hilt_QuickCheckInReceiver can fill a
 * QuickCheckInReceiver's fields.
 */
package com.calrolia.notifications;

public interface QuickCheckInReceiver_GeneratedInjector {
  void injectQuickCheckInReceiver(QuickCheckInReceiver broadcastReceiver);
}
