// Stands for State's getter and MutableState's setter under their Java names (getValue, setValue), as app.settings's
// code calls them.
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun State<*>.getValue(): Any? = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
