/*
 * Renders a resizable home-screen widget whose whole surface opens the app on the breathing
 * action; provideWidget passes whether the theme is dark, which picks both the palette and the
 * gradient background.
 */
package com.calrolia.widget

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.text.Text
import com.calrolia.R
import com.calrolia.notifications.FeelSIntents
import ui.GradientFill

/** A shortcut to the one-minute breathing exercise. */
class FeelSBreathingWidget : FeelSResizableGlanceWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideWidget(context) { dark ->
        val palette = WidgetColorsKt.widgetPalette(dark)
        GradientFill(dark, widgetContent(-1961421475) {
            // clickable on the full-size column makes every point of the widget the tap target.
            Column(GlanceModifier.fillMaxSize().clickable(openApp(context, FeelSIntents.ACTION_OPEN_BREATHING)),
                Alignment.CenterVertically, Alignment.CenterHorizontally) {
                // A 36 dp square with an 18 dp corner radius draws a filled circle in the soft
                // colour.
                Spacer(GlanceModifier.size(36.dp).background(palette.soft).cornerRadius(18.dp))
                Spacer(GlanceModifier.height(6.dp))
                // The title uses size 16 in bold, and the text below it uses size 12 in the
                // secondary colour.
                Text(context.getString(R.string.widget_breathing_title), style = textStyle(palette.text, 16, bold = true))
                Text(context.getString(R.string.widget_breathing_text), style = textStyle(palette.secondaryText, 12))
            }
        }, currentComposer, 0)
    }
}
