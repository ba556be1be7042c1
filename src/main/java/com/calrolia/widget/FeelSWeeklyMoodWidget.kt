/*
 * Draws this week's mood as a bar chart widget. provideGlance gets the flow of day bars from
 * weeklyMoodSummaryUseCase and waits for its first value. provideWidget then redraws
 * WeeklyMoodContent on each new list or theme change. WeeklyMoodContent scales every bar against
 * the busiest day and puts the day's short name under it.
 */
package com.calrolia.widget

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.text.Text
import app.insights.model.DayBar
import com.calrolia.R
import com.calrolia.notifications.FeelSIntents
import kotlinx.coroutines.flow.first
import ui.GradientFill

/** This week's mood: a bar a day, as high as the day has check-ins, in the day's colour. */
class FeelSWeeklyMoodWidget : FeelSResizableGlanceWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val week = context.widgetEntryPoint().weeklyMoodSummaryUseCase()
        // The first list is awaited so the first frame is drawn from data already loaded.
        val initial = week.first()
        provideWidget(context) { dark ->
            val bars by week.collectAsState(initial)
            GradientFill(dark, widgetContent(-734172893) { WeeklyMoodContent(bars, dark, 0, currentComposer, 0) }, currentComposer, 0)
        }
    }
}

/**
 * The seven bars with their short day names (a day with check-ins described by its label), the
 * title above; a tap opens the history. Compiled
 * form; WidgetContentLambda (kind 1) restarts it.
 */
fun WeeklyMoodContent(bars: List<DayBar>, dark: Boolean, changed: Int, composer: Composer, force: Int): Any =
    restartable(composer, -734172892, WidgetContentLambda(bars, dark, changed, 1)) {
        val context = LocalContext.current
        val palette = WidgetColorsKt.widgetPalette(dark)
        // The busiest day's count, raised to at least 1, or 1 for an empty list, so the division
        // below never divides by zero.
        val most = bars.maxOfOrNull { it.count }?.coerceAtLeast(1) ?: 1
        Column(GlanceModifier.fillMaxSize().clickable(openApp(context, FeelSIntents.ACTION_OPEN_HISTORY))) {
            Text(context.getString(R.string.widget_weekly_title), style = textStyle(palette.text, 14, bold = true))
            // Bottom alignment puts the bars on a common base line, so their heights compare
            // directly.
            Row(GlanceModifier.fillMaxWidth().defaultWeight(), verticalAlignment = Alignment.Bottom) {
                for (bar in bars) {
                    Column(GlanceModifier.defaultWeight().fillMaxHeight(), Alignment.Bottom, Alignment.CenterHorizontally) {
                        // Height runs from 6 dp for no check-ins to 48 dp for the busiest day.
                        // Multiplying before the integer division keeps precision: with most 5 and
                        // a count of 2 it is 6 + 84 / 5 = 22 dp.
                        val fill = GlanceModifier.width(14.dp).height((6 + 42 * bar.count / most).dp).cornerRadius(4.dp)
                        // A day without data still gets a bar sized by its count, drawn in the
                        // track colour.
                        if (!bar.hasData) Spacer(fill.background(palette.track))
                        else Spacer(fill.background(dayColor(bar.color, palette.soft)).semantics { contentDescription = "${bar.dayName}: ${bar.label}" })
                        Text(bar.dayName, style = textStyle(palette.secondaryText, 11))
                    }
                }
            }
        }
    }
