/*
 * Turns a button press into a write to a dialog flag or to the picker id, choosing the value from
 * id.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * A dialog flag's action ([id] tells which caller it serves): 3 to 7 close the main screen's five dialogs (the flag
 * becomes false); 8 to 17 open them from the menu of either tab (true); 20 and 21 open the settings' time picker of the
 * first and second reminder (the state holds the id).
 */
class StateAction(val state: MutableState<*>, val id: Int) : () -> Unit {
    /**
     * The cast lets one class write a Boolean to dialog flags and an Int to the picker state, so
     * each caller must pass a state whose type matches its id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (id) {
            in 3..7 -> false
            // For example, id 21 stores 21, which SettingsSheetContent reads as the second
            // reminder because only 20 means the first.
            20, 21 -> id
            else -> true
        }
    }
}
