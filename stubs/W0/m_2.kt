// Stands for androidx.compose.ui.unit.TextUnit, boxed (its packedValue is read as app.ui.style's TextUnit.a).
package W0

typealias m_2 = androidx.compose.ui.unit.TextUnit
