// Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: its native library can't load on this host.
package net.sqlcipher.database

import android.content.Context

object SQLiteDatabase {
    /** Nothing to load: [SupportFactory] opens databases through the framework SQLite. */
    @JvmStatic
    fun loadLibs(context: Context) {}
}
