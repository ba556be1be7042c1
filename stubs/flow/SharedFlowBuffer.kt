// Stands for kotlinx.coroutines.flow.MutableSharedFlow (the same as R3.O_2); SharedFlows.create hands out one
// backed by a real one.
package flow

interface SharedFlowBuffer : R3.O_2
