/*
 * Shared Json setup for backups: indented output, unknown keys fail decoding, and null properties
 * are left out when encoding.
 */
package app.backup

import kotlinx.serialization.json.Json

object BackupJson {
    val json: Json = Json {
        prettyPrint = true
        ignoreUnknownKeys = false
        explicitNulls = false
    }
}
