/*
 * Holds the reminder settings as one immutable value and builds it from the five separately stored
 * values, so the settings screen reads them together.
 */
package app.settings

import kotlin.coroutines.Continuation

/** The reminder settings as the settings screen shows them: on or off, and the two times. */
data class ReminderState(val enabled: Boolean, val startHour: Int, val startMinute: Int, val endHour: Int, val endMinute: Int)

/** Makes the [ReminderState] of the five stored values (the continuation is the compiled lambda's, unused). */
class ReminderStateTransform(continuation: Continuation<*>?) : suspend (Boolean, Int, Int, Int, Int) -> ReminderState {
    /**
     * The arguments go to the constructor in order. All but enabled are Ints, so the types would
     * not catch start and end values passed in swapped positions.
     */
    override suspend fun invoke(enabled: Boolean, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) =
        ReminderState(enabled, startHour, startMinute, endHour, endMinute)
}
