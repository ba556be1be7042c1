package E1

import app.wheel.WheelEntry

/** The wheel list's key selector (R8's lambda [id] 15): an entry's key is its feeling's id. */
class g_2(val id: Int) : (Int, Any?) -> Any {
    override fun invoke(index: Int, entry: Any?): Any = (entry as WheelEntry).feeling.id
}
