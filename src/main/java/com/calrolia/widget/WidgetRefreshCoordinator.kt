package com.calrolia.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Redraws the home-screen widgets after check-ins, edits and settings changes: each widget
 * receiver that has widgets placed gets an update broadcast for them.
 */
class WidgetRefreshCoordinator(private val context: Context) {
    suspend fun refreshAll() {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (receiver in RECEIVERS) {
            val component = ComponentName(context, "com.calrolia.widget.$receiver")
            val ids = manager.getAppWidgetIds(component)
            if (ids.isNotEmpty()) {
                context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            }
        }
    }

    private companion object {
        val RECEIVERS = listOf("FeelSQuickWidgetReceiver", "FeelSBreathingWidgetReceiver",
            "FeelSHeatmapWidgetReceiver", "FeelSWeeklyMoodWidgetReceiver")
    }
}
