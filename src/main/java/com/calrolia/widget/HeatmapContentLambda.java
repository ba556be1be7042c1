/*
 * Captures the inputs of one heatmap render: data, palette, width, height, timestamp, dark flag
 * and changed bits. When the two-argument function is later invoked, it calls
 * FeelSHeatmapWidgetKt.HeatmapContent with these stored values plus the composer and a per-call
 * integer.
 */
package com.calrolia.widget;

import kotlin.jvm.functions.Function2;

import model.MoodPalette;

import heatmap.HeatmapData;

import Q.n_2;

public final class HeatmapContentLambda implements Function2 {
    public final HeatmapData data;
    public final MoodPalette palette;
    public final float width;
    public final float height;
    public final long timestamp;
    public final boolean isDark;
    public final int changed;

    public HeatmapContentLambda(
            final HeatmapData data,
            final MoodPalette palette,
            final float width,
            final float height,
            final long timestamp,
            final boolean isDark,
            final int changed) {
        this.data = data;
        this.palette = palette;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.isDark = isDark;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final n_2 composer = (n_2) p1;
        // The second argument must be an Integer. Another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        final int intValue = (Integer) p2;
        final boolean isDark = this.isDark;
        final int changed = this.changed;
        // The stored changed value and the per-call intValue are passed as separate arguments.
        // Whatever HeatmapContent returns is passed back unchanged.
        return FeelSHeatmapWidgetKt.HeatmapContent(this.data, this.palette, this.width, this.height, this.timestamp, isDark, changed, composer, intValue);
    }
}
