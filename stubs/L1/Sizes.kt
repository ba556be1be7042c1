@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for androidx.glance.layout's WidthModifier (v_2) and HeightModifier (n_2).
package L1

typealias v_2 = androidx.glance.layout.WidthModifier
typealias n_2 = androidx.glance.layout.HeightModifier
