@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for androidx.glance.appwidget.CornerRadiusModifier.
package G1

typealias B_2 = androidx.glance.appwidget.CornerRadiusModifier
