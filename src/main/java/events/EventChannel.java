/*
 * Broadcasts Interaction events through a shared flow with no replay and a 16-event buffer that
 * drops the oldest event once full. emit is the suspending path, and post is the non-suspending
 * one.
 */
package events;

import androidx.compose.foundation.interaction.Interaction;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventChannel {
    public final MutableSharedFlow<Interaction> events;

    public EventChannel() {
        this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    public final Object emit(Interaction event, ContinuationImpl continuation) {
        Object objEmit = this.events.emit(event, continuation);
        // The suspension marker is passed back so the caller suspends. Any other result is
        // reported as Unit.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    public final void post(Interaction event) {
        // The boolean returned by tryEmit is ignored, so the caller never learns whether the event
        // was accepted.
        this.events.tryEmit(event);
    }
}
