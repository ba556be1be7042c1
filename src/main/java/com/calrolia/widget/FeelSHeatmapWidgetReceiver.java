package com.calrolia.widget;

import G1.Q_2;
import G1.m0_2;

public final class FeelSHeatmapWidgetReceiver extends m0_2 {
    public static final int $stable = Q_2.$stable;
    /**
     * Created once per receiver and returned unchanged on every call.
     */
    private final Q_2 glanceAppWidget = new FeelSHeatmapWidget();

    @Override
    public Q_2 getGlanceAppWidget() {
        return this.glanceAppWidget;
    }
}
