/*
 * updateAll is called on a fresh instance of each widget type in turn, suspending until that
 * type's placed widgets are updated, so refreshAll returns after the last one.
 */
package com.calrolia.widget

import android.content.Context
import androidx.glance.appwidget.updateAll

/** Redraws the four home-screen widgets, wherever they are placed, after the data changed. */
class WidgetRefreshCoordinator(private val context: Context) {
    suspend fun refreshAll() {
        for (widget in listOf(FeelSQuickWidget(), FeelSBreathingWidget(), FeelSHeatmapWidget(), FeelSWeeklyMoodWidget())) {
            widget.updateAll(context)
        }
    }
}
