// Stands for androidx.glance.appwidget.SizeMode.Exact: a is its instance.
package G1;

import androidx.glance.appwidget.SizeMode;

public final class R0_2 {
    public static final SizeMode a = SizeMode.Exact.INSTANCE;
}
