package app.model

enum class FocusTier { PRIMARY, SECONDARY, TERTIARY }

/**
 * An emotion of the wheel. Readers know the label as [name], the tier as [level] and the colour
 * ("#RRGGBB") as [color] or [icon].
 */
data class FocusLabel(
    val id: String,
    val label: String,
    val tier: FocusTier,
    val parentId: String?,
    val colorHex: String,
    val distressLevel: Int,
    val sortOrder: Int,
) {
    val name get() = label
    val level get() = tier
    val color get() = colorHex
    val icon get() = colorHex
}
