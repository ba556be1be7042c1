package app.model

/** A path through the wheel: the core, secondary and specific emotion, each unknown as null. */
data class FocusOptions(
    val primary: FocusLabel? = null,
    val secondary: FocusLabel? = null,
    val tertiary: FocusLabel? = null,
) {
    /** The most specific emotion of the path. */
    val label get() = tertiary ?: secondary ?: primary

    /** The core emotion of the path. */
    val emotion get() = primary

    /** The path's names from the core emotion on, e.g. "Sad › Lonely › Isolated". */
    fun displayName() = listOfNotNull(primary, secondary, tertiary).joinToString(" › ") { it.name }

    /** [displayName] as the intensity sheet shows it under its title. */
    fun summary() = displayName()
}
