/*
 * Serves as the base for widgets laid out at exact sizes. Subclasses inherit a getSizeMode that
 * always returns SizeMode.Exact.
 */
package com.calrolia.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.SizeMode;

public abstract class FeelSResizableGlanceWidget extends GlanceAppWidget {
    public static final int $stable = 8;
    private final SizeMode sizeMode = SizeMode.Exact.INSTANCE;

    @Override
    public SizeMode getSizeMode() {
        return this.sizeMode;
    }
}
