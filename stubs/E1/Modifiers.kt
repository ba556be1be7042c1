@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for androidx.glance's GlanceModifier.Element (p_2) and BackgroundModifier.Image (d_2).
package E1

typealias p_2 = androidx.glance.GlanceModifier.Element
typealias d_2 = androidx.glance.BackgroundModifier.Image
