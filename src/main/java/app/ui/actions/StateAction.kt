package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * A dialog flag's action ([id] tells which caller it serves): 3 to 7 close the main screen's five dialogs (the flag
 * becomes false); 8 to 17 open them from the menu of either tab (true).
 */
class StateAction(val state: MutableState<*>, val id: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = id !in 3..7
    }
}
