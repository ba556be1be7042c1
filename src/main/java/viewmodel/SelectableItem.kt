package viewmodel

/** An option of a picker; ActionDispatcher kind 2 hands its value to the picker's callback. */
class SelectableItem(val value: String)
