/*
 * Handles the quick check-in broadcast off the main thread: after checking the action and the
 * feeling id it holds the broadcast open with goAsync, logs through the use case and, when a
 * check-in was logged, posts the note and refreshes the widgets.
 */
package com.calrolia.notifications

import android.content.Context
import android.content.Intent
import app.checkins.QuickLogCheckInUseCase
import com.calrolia.widget.WidgetRefreshCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.EmotionRepository

/**
 * A quick check-in from the reminder's actions (or the quick widget): logs the feeling, says so in
 * the notification and refreshes the widgets. An id that isn't a stored feeling logs nothing.
 */
class QuickCheckInReceiver : Hilt_QuickCheckInReceiver() {
    lateinit var quickLogCheckInUseCase: QuickLogCheckInUseCase
    lateinit var emotionRepository: EmotionRepository
    lateinit var notificationHelper: CheckInNotificationHelper
    lateinit var widgetRefreshCoordinator: WidgetRefreshCoordinator

    override fun onReceive(context: Context, intent: Intent) {
        // Runs first because the Hilt base assigns the lateinit fields there.
        super.onReceive(context, intent)
        if (intent.action != FeelSIntents.ACTION_QUICK_CHECK_IN) return
        val emotionId = intent.getStringExtra(FeelSIntents.EXTRA_QUICK_EMOTION_ID) ?: return
        // Taken only after both checks pass; the finally block releases it even if logging throws.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (quickLogCheckInUseCase(emotionId) != null) {
                    // A feeling missing from the repository skips the note but not the widget
                    // refresh.
                    emotionRepository.getEmotion(emotionId)?.let { notificationHelper.showCheckInLogged(it.name) }
                    widgetRefreshCoordinator.refreshAll()
                }
            } finally {
                result.finish()
            }
        }
    }
}
