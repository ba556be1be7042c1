// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory: hands on to the framework SQLite, unencrypted.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** Opens the database with androidx.sqlite's framework helper; the passphrase is not used. */
class SupportFactory(passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
