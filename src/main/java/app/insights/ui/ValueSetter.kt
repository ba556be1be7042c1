/*
 * Stores an incoming value into a shared state, and mode picks the expected type. Mode 0 and any
 * unlisted mode store a String, while modes 1 and 2 store a Boolean.
 */
package app.insights.ui

import app.ui.main.SettingsComposables
import androidx.compose.runtime.MutableState

class ValueSetter(val state: MutableState<Any?>, val mode: Int) : Function1<Any?, Any?> {

    /**
     * A value of any other type throws at the cast, before the state is touched.
     */
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        when (mode) {
            0 -> {
                state.value = p1 as String
            }

            1 -> {
                state.value = p1 as Boolean
            }

            2 -> {
                state.value = p1 as Boolean
            }

            else -> {
                val text = p1 as String
                val rowSpacing = SettingsComposables.rowSpacing
                state.value = text
            }
        }
        return result
    }
}
