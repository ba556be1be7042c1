// Stands for kotlinx.coroutines.flow.MutableSharedFlow; SharedFlows.create hands out one backed by a real one.
package flow

import kotlinx.coroutines.flow.MutableSharedFlow

interface SharedFlowBuffer : MutableSharedFlow<Any?>
