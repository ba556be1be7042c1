/*
 * Draws the 30-day mood heatmap widget. provideGlance gets a flow of day groups from the entry
 * point's emotionalHeatmapUseCase and waits for its first value. It then gives provideWidget a
 * lambda that keeps collecting that flow and redraws HeatmapContent with the widget's current
 * size, the current time and the dark flag. HeatmapContent adds a header when there is room. It
 * hands the days, padded at the front by weekCells, to HeatmapGrid, which lays them out seven to a
 * row so each column is one weekday.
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
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import androidx.glance.text.Text
import app.compose.focus.DayGroup
import com.calrolia.R
import com.calrolia.notifications.FeelSIntents
import heatmap.HeatmapData
import java.util.Calendar
import kotlinx.coroutines.flow.first
import model.MoodPalette
import ui.GradientFill

/** The last 30 days as a calendar grid, each day in the colour of its check-ins. */
class FeelSHeatmapWidget : FeelSResizableGlanceWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val days = context.widgetEntryPoint().emotionalHeatmapUseCase.observeDay(DAYS)
        // Waiting for the first emission here lets collectAsState below start from loaded data, so
        // provideGlance stays suspended until the flow emits once.
        val initial = days.first()
        provideWidget(context) { dark ->
            val groups by days.collectAsState(initial)
            val size = LocalSize.current
            // The clock is read on every recomposition, so the weekday alignment of the grid
            // follows the day the widget is redrawn on.
            HeatmapContent(HeatmapData(groups), WidgetColorsKt.widgetPalette(dark), size.width.value, size.height.value,
                System.currentTimeMillis(), dark, 0, currentComposer, 0)
        }
    }
}

/**
 * Number of days asked of the use case; weekCells counts back by the list's own size, not by this
 * constant.
 */
private const val DAYS = 30

/**
 * The heatmap in a widget of [width] x [height] dp: the title and the number of check-ins as far
 * as there is room, then the grid of weeks up to the day of [timestamp]. A tap opens the history.
 * Compiled form; HeatmapContentLambda restarts it.
 */
fun HeatmapContent(data: HeatmapData, palette: MoodPalette, width: Float, height: Float, timestamp: Long, isDark: Boolean,
                   changed: Int, composer: Composer, force: Int): Any =
    restartable(composer, 1203340125, HeatmapContentLambda(data, palette, width, height, timestamp, isDark, changed)) {
        val context = LocalContext.current
        GradientFill(isDark, widgetContent(1203340126) {
            Column(GlanceModifier.fillMaxSize().clickable(openApp(context, FeelSIntents.ACTION_OPEN_HISTORY))) {
                // Under 140 dp of height the whole header row is dropped and the grid gets all the
                // space. Under 160 dp of width only the title is left out and the count stays.
                if (height >= 140) {
                    Row(GlanceModifier.fillMaxWidth().padding(bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (width >= 160) Text(context.getString(R.string.widget_heatmap_title), style = textStyle(palette.text, 14, bold = true))
                        // The weighted spacer takes the free width, keeping the count at the right
                        // edge whether or not the title is shown.
                        Spacer(GlanceModifier.defaultWeight())
                        // The quantity picks the plural form and the same number fills it in, so 1
                        // check-in and 12 check-ins each get their own wording.
                        Text(context.resources.getQuantityString(R.plurals.widget_check_ins, data.checkIns, data.checkIns),
                            style = textStyle(palette.secondaryText, 12))
                    }
                }
                HeatmapGrid(weekCells(data.days, timestamp), isDark, 0, currentComposer, 0)
            }
        }, currentComposer, 0)
    }

/** The days laid out in weeks from Monday: empty cells (null) before the oldest day. */
internal fun weekCells(days: List<DayGroup>, today: Long): List<DayGroup?> {
    // Moves back size - 1 days from today on the default calendar. With 30 days the oldest day is
    // 29 days ago, so the list is taken to end today.
    val oldest = Calendar.getInstance().apply { timeInMillis = today; add(Calendar.DAY_OF_YEAR, 1 - days.size) }
    // Calendar numbers Sunday 1 to Saturday 7, so (day + 5) % 7 counts the days since Monday. An
    // oldest day on Monday gives no blanks, Thursday gives 3 and Sunday gives 6.
    return List((oldest.get(Calendar.DAY_OF_WEEK) + 5) % 7) { null } + days
}

/**
 * The grid: a row a week, a cell a day in its mixed colour and described by its label, the track
 * colour of the palette for a day without check-ins. Compiled form; WidgetContentLambda (kind 0)
 * restarts it.
 */
fun HeatmapGrid(cells: List<DayGroup?>, dark: Boolean, changed: Int, composer: Composer, force: Int): Any =
    restartable(composer, 1203340127, WidgetContentLambda(cells, dark, changed, 0)) {
        val palette = WidgetColorsKt.widgetPalette(dark)
        Column(GlanceModifier.fillMaxSize()) {
            // chunked(7) leaves a shorter last chunk when the count isn't a multiple of 7. For
            // example, 3 blanks plus 30 days is 33 cells: four full weeks and one of 5.
            for (week in cells.chunked(7)) {
                Row(GlanceModifier.fillMaxWidth().defaultWeight()) {
                    // Padding the last week to seven keeps its cells as wide as those of full
                    // weeks, since every cell has the same weight.
                    for (day in week + List(7 - week.size) { null }) {
                        val cell = GlanceModifier.defaultWeight().fillMaxHeight()
                        if (day == null) Spacer(cell)
                        else Box(cell.padding(1.5.dp)) {
                            val fill = GlanceModifier.fillMaxSize().cornerRadius(3.dp)
                            if (!day.hasCheckIns) Spacer(fill.background(palette.track))
                            else Spacer(fill.background(dayColor(day.emotionColor, palette.soft))
                                .semantics { contentDescription = day.emotionSummary.orEmpty() })
                        }
                    }
                }
            }
        }
    }
