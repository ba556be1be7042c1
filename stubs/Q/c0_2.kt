// Stands for androidx.compose.runtime.MutableState as Java code names it: a real state under this type.
package Q

import androidx.compose.runtime.MutableState

class c0_2(real: MutableState<Any?>) : MutableState<Any?> by real
