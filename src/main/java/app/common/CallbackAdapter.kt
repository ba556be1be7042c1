/*
 * Turns an Int callback into a Float one by rounding each value to the nearest whole number, so
 * 3.6 reaches the callback as 4.
 */
package app.common

import kotlin.math.roundToInt

/** The intensity slider's callback (R8's lambda [kind] 2): hands on the slider's value rounded to a whole intensity. */
class CallbackAdapter(val kind: Int, private val onChange: (Int) -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) = onChange(value.roundToInt())
}
