// Stands for androidx.glance.state.GlanceStateDefinition; getFile is its getLocation.
package app.state

import android.content.Context
import androidx.glance.state.GlanceStateDefinition
import java.io.File

typealias StateDefinition<T> = GlanceStateDefinition<T>

fun GlanceStateDefinition<*>.getFile(context: Context, fileName: String): File = getLocation(context, fileName)
