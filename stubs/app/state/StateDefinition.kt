// Stands for androidx.glance.state.GlanceStateDefinition's getLocation under the name getFile.
package app.state

import android.content.Context
import androidx.glance.state.GlanceStateDefinition
import java.io.File

fun GlanceStateDefinition<*>.getFile(context: Context, fileName: String): File = getLocation(context, fileName)
