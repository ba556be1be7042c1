/*
 * Opens the private feels_keys preferences file lazily: prefs is a Lazy, so the file is opened
 * only on the first read of prefs.value.
 */
package app.security

import android.content.Context

/** Holds the preferences that keep the database passphrase and the encrypted-database flag. */
class KeyManager(context: Context) {
    val prefs = lazy { context.getSharedPreferences("feels_keys", Context.MODE_PRIVATE) }
}
