// Stands for kotlinx.coroutines: CoroutineScope (z_2), CoroutineDispatcher (v_2) and the Runnable of
// HandlerContext's delayed resume (s0_2).
package O3

typealias z_2 = kotlinx.coroutines.CoroutineScope
typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
typealias s0_2 = java.lang.Runnable
