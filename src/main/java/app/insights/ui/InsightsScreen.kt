/*
 * Builds the insights lazy list from six state holders, reading each state's current value while
 * the list content is declared. Items are added in a fixed order: heatmap, optional trigger
 * insight, optional trends, then history.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.insights.ui

import app.checkin.ListItemAccessor
import app.common.IndexedLambda
import app.emotions.EmotionSpecLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl

class InsightsScreen(
    val moodState: MutableState<Any?>,
    val triggerInsight: MutableState<TriggerInsightUi?>,
    val trends: MutableState<Any?>,
    val history: MutableState<Any?>,
    val onSelectHistory: MutableState<Any?>,
    val onDeleteHistory: MutableState<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as LazyListScope
        p1.item(key = "heatmap", content = ComposableLambdaImpl(479852103, true, ButtonLabel(moodState, 0)))
        // The trigger card is added only when an insight is present, so a null value leaves it out
        // entirely.
        triggerInsight.value?.let {
            p1.item(key = "trigger_insight", content = ComposableLambdaImpl(-1380506358, true, TriggerSummaryCard(it, 0)))
        }
        if ((trends.value as List<*>).isNotEmpty()) {
            p1.item(key = "trends_header", content = Callback_header_trends)
            val trendList = trends.value as List<*>
            // The second and third arguments give per-index keys and content types. Those keys
            // must not clash with the fixed string keys, because lazy lists reject duplicate keys.
            p1.items(
                trendList.size,
                IndexedLambda(EmotionSpecLambda(13), 22, trendList),
                ListItemAccessor(trendList, 2),
                ComposableLambdaImpl(-632812321, true, TrendItemContent(0, trendList))
            )
        }
        // Unlike the trends header, the history header is always added, even when the list is
        // empty and no rows follow it.
        p1.item(key = "history_header", content = Callback_header_history)
        val historyList = history.value as List<*>
        p1.items(
            historyList.size,
            IndexedLambda(EmotionSpecLambda(12), 23, historyList),
            ListItemAccessor(historyList, 3),
            ComposableLambdaImpl(-632812321, true, HistoryItemContent(historyList, onSelectHistory, onDeleteHistory))
        )
        return Unit
    }
}
