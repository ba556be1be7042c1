// Stands for androidx.glance.appwidget.GlanceAppWidget: the app's widgets extend it, so they are real Glance widgets.
package G1;

import androidx.glance.appwidget.GlanceAppWidget;

public abstract class Q_2 extends GlanceAppWidget {
}
