package com.calrolia.widget;

import G1.Q_2;
import G1.R0_2;
import G1.T0_2;
import androidx.glance.appwidget.SizeMode;

public abstract class FeelSResizableGlanceWidget extends Q_2 {
    public static final int $stable = 8;
    /**
     * Subclasses get this size mode unless they override getSizeMode.
     */
    private final SizeMode sizeMode = R0_2.a;

    @Override
    public SizeMode getSizeMode() {
        return this.sizeMode;
    }
}
