/*
 * Lets a widget read the weekly day bars as a Flow by calling the use case like a function.
 */
package checkins

import app.insights.model.DayBar
import kotlinx.coroutines.flow.Flow

/** The weekly mood use case as the widgets see it. */
interface WeeklyMoodSummaryUseCase {
    operator fun invoke(): Flow<List<DayBar>>
}
