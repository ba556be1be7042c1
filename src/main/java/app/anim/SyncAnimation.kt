/*
 * Copies the holder's current angle into pausedAngle, where a later spin resumes.
 */
package app.anim

import app.state.AnimationHolder

object SyncAnimation {
	/**
	 * Remembers the current angle.
	 */
	suspend fun SyncAnimation(holder: AnimationHolder): Unit {
		val floatVal = holder.angle.value
		holder.pausedAngle = floatVal
	}
}
