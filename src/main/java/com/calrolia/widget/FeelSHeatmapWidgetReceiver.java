/*
 * Connects the heatmap widget to the app-widget receiver. Each receiver creates one
 * FeelSHeatmapWidget when it is constructed and hands back that same object on every
 * getGlanceAppWidget call.
 */
package com.calrolia.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class FeelSHeatmapWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidget.$stable;
    private final GlanceAppWidget glanceAppWidget = new FeelSHeatmapWidget();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
