/*
 * Hook the Hilt component implements so Hilt_ReminderAlarmReceiver can fill a
 * ReminderAlarmReceiver's fields.
 */
package com.calrolia.notifications;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver broadcastReceiver);
}
