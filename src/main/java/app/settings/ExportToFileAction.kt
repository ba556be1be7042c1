/*
 * Writes the reminder export as UTF-8 text to the chosen URI inside a suspend block, then sets
 * exportState to one string resource on success or another on failure.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import Q.c0_2

import android.content.Context
import android.net.Uri

class ExportToFileAction(
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val context: Context,
    @JvmField val targetUri: Uri,
    @JvmField val exportState: c0_2<Any?>
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the export, the String cast, opening the stream or writing ends in
        // onFailure instead of leaving invoke.
        runCatching {
            val str = viewModel.reminderRepository.exporter.export() as String
            context.contentResolver.openOutputStream(targetUri)?.use { stream ->
                val array: ByteArray = str.toByteArray(Charsets.UTF_8)
                stream.write(array)
            }
        }.onSuccess {
            exportState.setValue(context.getString(2131624116))
        }.onFailure {
            exportState.setValue(context.getString(2131624115))
        }
    }
}
