/*
 * Renders one of three small composable bodies chosen by kind, and all three read the same shared
 * state. Kind 0 draws a TagRow from the state's list. Kind 1 draws text from a string resource,
 * filled with formatTime of the state's start hour and minute. Any other kind draws the same kind
 * of text from the end hour and minute. The state's value must be of the type the chosen kind
 * casts to, or the call throws.
 */
package app.insights.ui

import app.insights.components.TagRow
import app.settings.SettingsState
import app.time.formatTime
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ButtonLabel(val state: MutableState<Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(x1: Any?, x2: Any?, x3: Any?): Any? {
        when (kind) {
            0 -> {
                var p2 = x2 as Composer
                var p3 = (x3 as Number).toInt()
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // allows skipping. Flags of 16 skip, while 0 or 17 give 0 or 17 after masking and
                // always draw.
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    TagRow(state.value as List<Any?>, p2, 0)
                }
                return Unit
            }

            1 -> {
                var p2 = x2 as Composer
                var p3 = (x3 as Number).toInt()
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    var c = state
                    Text(stringResource(2131624120, arrayOf<Any?>(formatTime((c.value as SettingsState).startHour, (c.value as SettingsState).startMinute)), p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
                }
                return Unit
            }

            else -> {
                var p2 = x2 as Composer
                var p3 = (x3 as Number).toInt()
                if ((p3 and 17) == 16 && p2.skipping) p2.skipToGroupEnd() else {
                    var c = state
                    Text(stringResource(2131624113, arrayOf<Any?>(formatTime((c.value as SettingsState).endHour, (c.value as SettingsState).endMinute)), p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}
