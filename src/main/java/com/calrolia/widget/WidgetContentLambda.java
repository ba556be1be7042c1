/*
 * Lets one two-argument function type serve three widget bodies, chosen by kind. Kind 0 calls
 * HeatmapGrid and kind 1 calls WeeklyMoodContent, both with the stored list. Any other kind calls
 * GradientFill with the stored Y.a content. The list constructor takes kind from its caller, while
 * the Y.a constructor fixes kind at 2, so those instances always reach the default branch.
 */
package com.calrolia.widget;

import kotlin.jvm.functions.Function2;

import ui.GradientFillKt;

import Q.n_2;

import java.util.List;

import kotlin.Unit;

public final class WidgetContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a List for kinds 0 and 1 and a Y.a for the gradient case. invoke casts by kind, so a
     * payload that does not match its kind throws ClassCastException.
     */
    public final Object payload;
    public final boolean dark;
    public final int flags;

    public WidgetContentLambda(List list, boolean dark, int flags, int kind) {
        this.kind = kind;
        this.payload = list;
        this.dark = dark;
        this.flags = flags;
    }

    public WidgetContentLambda(boolean dark, Y.a content, int flags) {
        this.kind = 2;
        this.dark = dark;
        this.payload = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        n_2 composer = (n_2) composerObject;
        Integer changed = (Integer) changedObject;
        switch (kind) {
            case 0:
                int heatmapChanged = changed;
                boolean heatmapDark = this.dark;
                int heatmapFlags = this.flags;
                return FeelSHeatmapWidgetKt.HeatmapGrid((List) this.payload, heatmapDark, heatmapFlags, composer, heatmapChanged);
            case 1:
                int weeklyChanged = changed;
                boolean weeklyDark = this.dark;
                int weeklyFlags = this.flags;
                return FeelSWeeklyMoodWidgetKt.WeeklyMoodContent((List) this.payload, weeklyDark, weeklyFlags, composer, weeklyChanged);
            default:
                // Throws NullPointerException if the changed argument is null. Otherwise this
                // branch does not use its value.
                changed.getClass();
                // Sets bit 0 on the stored flags before passing them to Q.e_2.U. For example,
                // flags 4 become 5 and flags 5 stay 5.
                int updateChangedFlags = Q.e_2.U(this.flags | 1);
                Y.a composableLambda = (Y.a) this.payload;
                GradientFillKt.GradientFill(this.dark, composableLambda, composer, updateChangedFlags);
                // Unlike the other two branches, this one returns Unit rather than the callee's
                // result.
                return Unit.INSTANCE;
        }
    }
}
