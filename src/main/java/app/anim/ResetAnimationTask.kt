package app.anim

import app.state.AnimationPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The double-tap reset of the wheel's zoom, launched by CallbackDispatcher kind 4. */
class ResetAnimationTask(private val pair: AnimationPair, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetAnimation.ResetAnimation(pair)
}
