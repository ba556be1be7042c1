// Stands for RowScopeInstance's Modifier.weight(1f) as R8 specialised it into y.f0_2.a(), for this package's compiled-form code.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.insights.ui

import androidx.compose.ui.Modifier
import y.f0_2

internal fun f0_2.a(): Modifier = with(this) { Modifier.weight(1f) }
