/*
 * Keeps the navigation requests a closed set, so a when over them needs no else branch.
 */
package app.events

/**
 * A navigation request from an intent: open the wheel (on a primary emotion when [Opened] names
 * one), open the history, or open the breathing exercise. MainActivity knows them as
 * navigation.OpenPrimary, OpenHistory and OpenBreathing.
 */
sealed class WheelEvent {
    data class Opened(val primaryEmotionId: String?) : WheelEvent()

    data object Closed : WheelEvent()

    data object Dismissed : WheelEvent()
}
