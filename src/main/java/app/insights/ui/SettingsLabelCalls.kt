package app.insights.ui

import N.i3_2
import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// What the settings' time labels (ButtonLabel kinds 1 and 2) and SettingsContent name in this package: the library
// calls in the form ButtonLabel makes them, with the caller's composer, which hand on to the library's own.

/** material3's Text with its changed flags and default mask. */
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
         fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
         overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
         composer: Composer, changed: Int, changed1: Int, default: Int) =
    i3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

@Suppress("UNCHECKED_CAST")
fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer) =
    r_2.value(composer) { stringResource(id, *(formatArgs as Array<Any>)) }

/** A dialog flag's action, as the settings screen names it. */
typealias StateAction = app.ui.actions.StateAction
