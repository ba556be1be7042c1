// Stands for androidx.compose.runtime.CompositionLocal.
package Q

typealias X0_2 = androidx.compose.runtime.CompositionLocal<*>
