// Stands for androidx.compose.runtime.CompositionLocal (X0_2) and CompositionLocalMap (m0_2).
package Q

typealias X0_2 = androidx.compose.runtime.CompositionLocal<*>
typealias m0_2 = androidx.compose.runtime.CompositionLocalMap
