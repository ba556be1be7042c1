package app.ui.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import app.emotions.EmotionSpecLambda

/** The page transition of the main tabs: EmotionSpecLambda's [kind] (15) as AnimatedContent's transitionSpec. */
fun ContentTransitions(kind: Int): AnimatedContentTransitionScope<String>.() -> ContentTransform =
    { EmotionSpecLambda(kind)(this) as ContentTransform }
