package events;

import flow.SharedFlows;

import flow.SharedFlowBuffer;

import channels.BufferOverflow;

import coroutines.ContinuationFrame;

import core.Unit;

import intrinsics.CoroutineSingletons;

public final class EventChannel {
    public final SharedFlowBuffer events;

    public EventChannel() {
        // No replay and 16 buffered events. When the buffer is full the oldest event is dropped.
        this.events = SharedFlows.create(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }

    public final Object emit(EmotionSeedFile event, ContinuationFrame continuation) {
        Object objEmit = this.events.emit(event, continuation);
        // The suspend marker is passed through so the caller suspends; otherwise Unit is returned.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    public final void post(EmotionSeedFile event) {
        // The tryEmit result is ignored.
        this.events.tryEmit(event);
    }
}
