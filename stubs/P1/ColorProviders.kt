// Stands for androidx.glance.unit: ColorProvider (a) and FixedColorProvider (g_2).
package P1

typealias a = androidx.glance.unit.ColorProvider
typealias g_2 = androidx.glance.unit.FixedColorProvider
