/*
 * Orders trigger counts for ranking; for example, work 3, sleep 5 and home 3 sort as sleep, home,
 * work.
 */
package app.insights.ui

/** Counts highest first; equal counts by id. */
class TriggerCountComparator : Comparator<Map.Entry<String, Int>> {
    override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>) =
        b.value.compareTo(a.value).takeIf { it != 0 } ?: a.key.compareTo(b.key)
}
