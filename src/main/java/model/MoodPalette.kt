/*
 * The six colours every widget palette supplies; WidgetPalette implements it with values fixed at
 * construction.
 */
package model

import androidx.compose.ui.graphics.Color

/**
 * The colours a widget draws its moods with: background, text, secondary text, the track of an
 * empty day or bar, a soft fill and the accent.
 */
interface MoodPalette {
    val background: Color
    val text: Color
    val secondaryText: Color
    val track: Color
    val soft: Color
    val accent: Color
}
