// Stands for androidx.glance.appwidget.SizeMode. FeelSResizableGlanceWidget imports this name; its getSizeMode override
// returns the real type, which Glance tests against SizeMode.Exact.
package G1;

public interface T0_2 extends androidx.glance.appwidget.SizeMode {
}
