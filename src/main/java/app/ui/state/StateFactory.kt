/*
 * Makes one initial state cell per id, for the main screen to keep.
 */
package app.ui.state

import androidx.compose.runtime.mutableStateOf
import app.ui.main.MainRoute

/** The main screen's saved states, each made once: 10 the selected tab's route (the wheel first), 11 to 15 its five dialog flags. */
class StateFactory(val id: Int) : () -> Any? {
    /**
     * Every id other than 10 gets false, not only 11 to 15.
     */
    override fun invoke(): Any? = if (id == 10) mutableStateOf(MainRoute.route) else mutableStateOf(false)
}
