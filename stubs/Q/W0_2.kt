// Stands for androidx.compose.runtime.State.
package Q

typealias W0_2 = androidx.compose.runtime.State<*>
