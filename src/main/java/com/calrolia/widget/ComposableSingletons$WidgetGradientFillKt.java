/*
 * Holds two function objects built once when the class loads. Each wraps one of the empty content
 * functions in a Y.a with its own integer key and a false flag. The getters return whatever the
 * static fields hold at call time.
 */
package com.calrolia.widget;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$WidgetGradientFillKt {
    public static final ComposableSingletons$WidgetGradientFillKt INSTANCE = new ComposableSingletons$WidgetGradientFillKt();
    public static Function2 lambda_1;
    public static Function2 lambda_2;

    static {
        ComposableSingletons$WidgetGradientFillKt$1 composableSingletons$WidgetGradientFillKt$1 = ComposableSingletons$WidgetGradientFillKt$1.INSTANCE;
        // Each wrapper gets its own integer key. The two wrappers differ only in that key and in
        // the instance they wrap.
        lambda_1 = new Y.a(461338957, composableSingletons$WidgetGradientFillKt$1, false);
        ComposableSingletons$WidgetGradientFillKt$2 composableSingletons$WidgetGradientFillKt$2 = ComposableSingletons$WidgetGradientFillKt$2.INSTANCE;
        lambda_2 = new Y.a(1498033814, composableSingletons$WidgetGradientFillKt$2, false);
    }

    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }
}
