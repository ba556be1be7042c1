package app.checkin

/**
 * Content type of a list entry: reads the entry and always gives null.
 */
class ListItemAccessor(
    val items: List<*>,
    val variant: Int,
) : (Int) -> Any? {
    /**
     * Every variant reads items[index], so an out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? =
        when (variant) {
            0 -> {
                items[index]
                null
            }
            1 -> {
                items[index]
                null
            }
            2 -> {
                items[index]
                null
            }
            else -> {
                items[index]
                null
            }
        }
}
