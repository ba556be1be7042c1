@file:Suppress("INVISIBLE_REFERENCE")
// Stands for the packedValue (a) of a boxed TextUnit.
package app.ui.style

import androidx.compose.ui.unit.TextUnit

val TextUnit.a: Long get() = packedValue
