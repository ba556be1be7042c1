@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.glance.text: TextAlign, and EmittableText (Style), the node that Text emits; and for the
// packedValue (a) of a boxed TextUnit (W0.m_2).
package app.ui.style

import androidx.compose.ui.unit.TextUnit

typealias TextAlign = androidx.glance.text.TextAlign
typealias Style = androidx.glance.text.EmittableText

val TextUnit.a: Long get() = packedValue
