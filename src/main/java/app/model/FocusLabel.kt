/*
 * Models one emotion of the wheel, linked to its parent by parentId. Its aliases let different
 * readers use their own names for the same fields.
 */
package app.model

enum class FocusTier { PRIMARY, SECONDARY, TERTIARY }

/** The tier as the check-in screen names it (AUXILIARY is TERTIARY). */
enum class FocusPriority { PRIMARY, SECONDARY, AUXILIARY }

/**
 * An emotion of the wheel. Readers know the label as [name], the tier as [level] or [priority], the id as [text] and
 * the colour ("#RRGGBB") as [color] or [icon].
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
    /**
     * Maps by ordinal, so both enums must keep the same order: TERTIARY, ordinal 2, becomes
     * AUXILIARY.
     */
    val priority get() = FocusPriority.entries[tier.ordinal]
    val text get() = id
}
