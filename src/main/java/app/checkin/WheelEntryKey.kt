package app.checkin

import app.wheel.WheelEntry

/** The wheel list's key selector (R8's lambda [id] 15): an entry's key is its feeling's id. */
class WheelEntryKey(val id: Int) : (Int, Any?) -> Any {
    override fun invoke(index: Int, entry: Any?): Any = (entry as WheelEntry).feeling.id
}
