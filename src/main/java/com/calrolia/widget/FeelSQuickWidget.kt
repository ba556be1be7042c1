/*
 * Draws the quick check-in widget: a question that opens the app on the wheel when tapped, and
 * below it a row of four equal buttons, one per core feeling. Each button sends an explicit
 * broadcast to QuickCheckInReceiver with that feeling's id, so a check-in needs no trip into the
 * app. The widget reads no stored data; provideWidget only supplies the dark flag that picks the
 * palette.
 */
package com.calrolia.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionSendBroadcast
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import com.calrolia.R
import com.calrolia.notifications.FeelSIntents
import com.calrolia.notifications.FeelSPrimaryIds
import com.calrolia.notifications.QuickCheckInReceiver
import ui.GradientFill

/** The quick check-in: a tap on a core feeling logs it at once; the question opens the wheel. */
class FeelSQuickWidget : FeelSResizableGlanceWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideWidget(context) { dark ->
        val palette = WidgetColorsKt.widgetPalette(dark)
        GradientFill(dark, widgetContent(-1283654917) {
            Column(GlanceModifier.fillMaxSize(), Alignment.CenterVertically, Alignment.CenterHorizontally) {
                Text(context.getString(R.string.notification_reminder_title),
                    GlanceModifier.clickable(openApp(context, FeelSIntents.ACTION_OPEN_WHEEL)), textStyle(palette.text, 14, bold = true))
                Spacer(GlanceModifier.height(8.dp))
                Row(GlanceModifier.fillMaxWidth()) {
                    // The index only decides the 4 dp gap, so there is a gap between buttons and
                    // none before the first.
                    FEELINGS.forEachIndexed { index, (emotionId, label) ->
                        if (index > 0) Spacer(GlanceModifier.width(4.dp))
                        // setClass makes the broadcast explicit, so it reaches only
                        // QuickCheckInReceiver; the extra carries the id from the FEELINGS pair.
                        val logIt = Intent(FeelSIntents.ACTION_QUICK_CHECK_IN).setClass(context, QuickCheckInReceiver::class.java)
                            .putExtra(FeelSIntents.EXTRA_QUICK_EMOTION_ID, emotionId)
                        // defaultWeight splits the row evenly among the buttons. Each button is
                        // filled with the accent colour and its label drawn in the background
                        // colour.
                        Button(context.getString(label), actionSendBroadcast(logIt), GlanceModifier.defaultWeight().padding(horizontal = 2.dp), maxLines = 1,
                            colors = ButtonDefaults.buttonColors(ColorProvider(palette.accent), ColorProvider(palette.background)))
                    }
                }
            }
        }, currentComposer, 0)
    }

    private companion object {
        /**
         * The button order, left to right; each pair is an emotion id and the string resource of
         * its label.
         */
        val FEELINGS = listOf(
            FeelSPrimaryIds.HAPPY to R.string.notification_quick_happy,
            FeelSPrimaryIds.SAD to R.string.notification_quick_sad,
            FeelSPrimaryIds.ANGRY to R.string.notification_quick_angry,
            FeelSPrimaryIds.BAD to R.string.notification_quick_bad,
        )
    }
}
