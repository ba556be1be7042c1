// Stands for androidx.glance.appwidget.GlanceAppWidgetReceiver: the app's widget receivers extend it.
package G1;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public abstract class m0_2 extends GlanceAppWidgetReceiver {
}
