/*
 * Supplies a second shared, stateless two-argument function with the same empty body as the first.
 * Boxed arguments are unpacked and forwarded to the typed overload, and the call returns Unit.
 */
package com.calrolia.widget;

import kotlin.jvm.functions.Function2;

import Q.n_2;
import Q.r_2;

import kotlin.Unit;

final class ComposableSingletons$WidgetGradientFillKt$2 implements Function2 {
    /**
     * This instance is read once, when the holder class loads, and wrapped there.
     */
    public static final ComposableSingletons$WidgetGradientFillKt$2 INSTANCE = new ComposableSingletons$WidgetGradientFillKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((n_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public ComposableSingletons$WidgetGradientFillKt$2() {
    }

    public final void invoke(n_2 composer, int changed) {
        // nothing to emit; only skips the group when the composer allows it
        if ((changed & 3) == 2) {
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
    }
}
