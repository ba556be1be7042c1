/*
 * Turns raw upstream values into domain or UI values, sitting as a collector between a flow and
 * [delegate]. Each emit casts the incoming value by [kind] and forwards one transformed value, so
 * a kind that does not match the upstream type fails with a ClassCastException. Kinds 0 to 2 map
 * entity lists, 3 builds a seven-day bar strip, 4 ranks primary emotions by check-in count, 5
 * wraps a trend, and any other kind unwraps a state object.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.checkins.data

import app.insights.matching.resolveEmotion
import app.insights.model.DayBar
import app.insights.model.DayEntry
import app.insights.model.EmotionLevel
import app.insights.model.EmotionLog
import app.insights.model.EmotionRef
import app.insights.model.PrimaryTrend
import app.insights.ui.PrimaryTrendUi
import app.insights.ui.TriggerCountComparator
import app.insights.ui.TriggerInsightUi
import app.week.WeekOverview
import kotlinx.coroutines.flow.FlowCollector
import app.datastore.Y_2
import app.datastore.a0_2
import app.datastore.c_2
import app.datastore.i0_2
import app.datastore.m0_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Collector that transforms each emitted value before passing it on to [delegate].
 * [kind] selects which transformation is applied.
 */
class CheckInFlowMapper(
    val delegate: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

  /**
   * Always uses kind 3, so this collector builds the weekly day bars.
   */
  constructor(delegate: FlowCollector<Any?>, owner: WeekOverview) : this(delegate, 3)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> delegate.emit((value as List<EmotionEntry>).map { entry -> entry.toCheckIn() })
      1 -> delegate.emit((value as List<EmotionEntry>).map { entry -> entry.toCheckIn() })
      2 -> delegate.emit((value as List<EmotionEntity>).map { entity -> entity.toDomain() })
      3 -> {
        val entries = (value as List<*>).toList()
        val days = ArrayList<DayBar>(7)
        // One bar per day, from six days ago up to today.
        for (i in 0 until 7) {
          // Index i pairs with the day i-6 from today; a list shorter than seven leaves the
          // remaining days as empty bars instead of failing.
          val entry = entries.getOrNull(i) as DayEntry?
          val calendar = Calendar.getInstance()
          // For i = 0 this goes back six days and for i = 6 it stays on today, so the list runs
          // oldest to newest and ends with today.
          calendar.add(Calendar.DAY_OF_YEAR, -(6 - i))
          val dayName = SimpleDateFormat("EEE", Locale.ENGLISH).format(calendar.time)
          days.add(
              DayBar(
                  dayName,
                  entry != null && entry.hasData,
                  entry?.label,
                  entry?.items ?: emptyList(),
                  entry?.detail,
                  entry?.count ?: 0))
        }
        delegate.emit(days)
      }
      4 -> {
        val (checkIns, emotions) = value as Pair<List<EmotionLog>, List<EmotionRef>>
        val insights: List<PrimaryTrendUi> = if (checkIns.isEmpty()) {
          emptyList()
        } else {
          // Only primary emotions can become a row, but counts for other resolved ids still take
          // part in maxCount below.
          val primaryById = emotions.filter { it.level == EmotionLevel.PRIMARY }.associateBy { it.id }
          // Number of check-ins per resolved emotion id.
          val counts = LinkedHashMap<String, Int>()
          for (checkIn in checkIns) {
            val emotion = resolveEmotion(checkIn.emotionId, emotions).emotion
            if (emotion != null) {
              val id = emotion.id ?: continue
              counts[id] = (counts[id] ?: 0) + 1
            }
          }
          // Falls back to 1 when nothing resolved and never drops below 1, so the division cannot
          // be by zero. Example: counts {a=3, b=1} give ratios 3/3 = 1.0 and 1/3 ≈ 0.33.
          val maxCount = (counts.values.maxOrNull() ?: 1).coerceAtLeast(1)
          // Ordering happens before filtering, so ids without a primary emotion are dropped after
          // sorting and leave no row.
          counts.entries.sortedWith(TriggerCountComparator()).mapNotNull { entry ->
            val id = entry.key
            val count = entry.value
            primaryById[id]?.let { emotion ->
              PrimaryTrendUi(id, emotion.name, emotion.icon, count, count.toFloat() / maxCount)
            }
          }
        }
        delegate.emit(insights)
      }
      5 -> {
        val trend = value as PrimaryTrend?
        val trendUi = if (trend != null) {
          TriggerInsightUi(trend.id, trend.name, trend.count, trend.total, trend.items)
        } else {
          null
        }
        delegate.emit(trendUi)
      }
      else -> {
        // An a0_2 state rethrows its b, a c_2 state emits its b, and Y_2 or m0_2 end the flow with
        // an IllegalStateException.
        when (val state = value as i0_2) {
          is a0_2 -> throw state.b
          is c_2 -> delegate.emit(state.b)
          is Y_2, is m0_2 -> throw IllegalStateException(
              "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
      }
    }
  }
}
