/*
 * Builds the widget colors for light or dark mode as a WidgetPalette of six colors followed by a
 * trailing null.
 */
package com.calrolia.widget;

import j0.J;
import j0.t_2;

public final class WidgetColorsKt {
    public static final WidgetPalette widgetPalette(boolean dark) {
        // Both modes share the fifth color, built by t_2.b with alpha factor 0.35f. The other
        // colors differ by mode, and the dark palette's second color is the light palette's
        // fourth.
        return dark
                ? new WidgetPalette(
                        J.d(4279374354L),
                        J.d(4293454052L),
                        J.d(4288585370L),
                        J.d(4282006072L),
                        t_2.b(0.35f, J.d(4286363802L)),
                        J.d(4288664760L),
                        null)
                : new WidgetPalette(
                        J.d(4294638328L),
                        J.d(4281084970L),
                        J.d(4285229928L),
                        J.d(4293454052L),
                        t_2.b(0.35f, J.d(4286363802L)),
                        J.d(4281097802L),
                        null);
    }

}
