package app.anim

import app.state.AnimationPair

object ResetAnimation {
	/**
	 * Resets the transform with a value of 1.
	 */
	suspend fun ResetAnimation(pair: AnimationPair) {
		// The whole reset is delegated to the pair, with 1.0 as its argument.
		pair.reset(1.0f)
	}
}
