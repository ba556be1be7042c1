/*
 * Draws the widget background as a Glance Box that fills its parent and has 16 dp rounded corners.
 * Inside it are two full-size layers: one with the dark or light gradient drawable chosen by dark,
 * and one that places content 12 dp in from each edge. Later children of the outer Box draw over
 * earlier ones, so content sits on the gradient. The whole body runs inside restartable, which is
 * handed a WidgetContentLambda holding the same arguments.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import com.calrolia.R
import com.calrolia.widget.`ComposableSingletons$WidgetGradientFillKt`
import com.calrolia.widget.WidgetContentLambda
import com.calrolia.widget.composable
import com.calrolia.widget.restartable

/**
 * The widgets' background: a rounded gradient in the dark or light palette, each layer one of the
 * empty lambdas of ComposableSingletons$WidgetGradientFillKt, and [content] on top. Compiled form;
 * WidgetContentLambda restarts it.
 */
fun GradientFill(dark: Boolean, content: Y.a, composer: Composer, changed: Int) {
    restartable(composer, 1846372210, WidgetContentLambda(dark, content, changed)) {
        val layers = `ComposableSingletons$WidgetGradientFillKt`.INSTANCE
        Box(GlanceModifier.fillMaxSize().cornerRadius(16.dp)) {
            // Only one gradient layer is composed per call, so changing dark swaps which branch
            // runs.
            if (dark) {
                Box(GlanceModifier.fillMaxSize().background(ImageProvider(R.drawable.widget_gradient_dark)),
                    content = layers.`getLambda_1$app_release`().composable())
            } else {
                Box(GlanceModifier.fillMaxSize().background(ImageProvider(R.drawable.widget_gradient_light)),
                    content = layers.`getLambda_2$app_release`().composable())
            }
            Box(GlanceModifier.fillMaxSize().padding(12.dp), content = content.composable())
        }
    }
}
