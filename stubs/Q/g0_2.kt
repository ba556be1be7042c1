// Stands for androidx.compose.runtime.MutableIntState, around the real one: d reads intValue, h sets it.
package Q

import androidx.compose.runtime.MutableIntState

class g0_2(val real: MutableIntState) : MutableIntState by real {
    fun d() = intValue

    fun h(value: Int) {
        intValue = value
    }
}
