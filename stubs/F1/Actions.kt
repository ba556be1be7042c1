@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for androidx.glance.action: ActionModifier (b_2) and Action (f_2).
package F1

typealias b_2 = androidx.glance.action.ActionModifier
typealias f_2 = androidx.glance.action.Action
