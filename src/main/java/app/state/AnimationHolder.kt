package app.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The wheel's spin: its angle in degrees, and the angle the spin rests at while it pauses. */
class AnimationHolder(val angle: Animatable<Float, AnimationVector1D>, var pausedAngle: Float)
