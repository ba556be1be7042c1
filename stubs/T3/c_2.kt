// Stands for kotlinx.coroutines.internal.ContextScope, the CoroutineScope that rememberCoroutineScope hands out.
package T3

typealias c_2 = kotlinx.coroutines.CoroutineScope
