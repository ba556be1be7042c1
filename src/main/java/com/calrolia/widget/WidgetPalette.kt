/*
 * Turns six packed colour values into Compose Colors once, at construction. toULong keeps every
 * bit of each Long, so each property is exactly the Color whose packed value was passed in.
 */
package com.calrolia.widget

import androidx.compose.ui.graphics.Color
import model.MoodPalette

/**
 * The widgets' light or dark palette ([WidgetColorsKt.widgetPalette]), built from packed colour
 * values; the last argument is the null marker that the compiled call passes.
 */
class WidgetPalette(
    background: Long,
    text: Long,
    secondaryText: Long,
    track: Long,
    soft: Long,
    accent: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
) : MoodPalette {
    override val background = Color(background.toULong())
    override val text = Color(text.toULong())
    override val secondaryText = Color(secondaryText.toULong())
    override val track = Color(track.toULong())
    override val soft = Color(soft.toULong())
    override val accent = Color(accent.toULong())
}
