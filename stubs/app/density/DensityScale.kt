// Stands for androidx.compose.ui.unit.Density(density, fontScale).
package app.density

import androidx.compose.ui.unit.Density

fun DensityScale(density: Float, fontScale: Float): Density = Density(density, fontScale)
