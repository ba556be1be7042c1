package app.di

import app.security.KeyManager
import com.calrolia.core.data.local.FeelSDatabase
import p3.c_2

/** The database binding (id 0), which SingletonComponentImpl keeps in checkInHelperProvider. */
@Suppress("UNCHECKED_CAST")
val SingletonComponentImpl.databaseProvider: c_2<FeelSDatabase> get() = checkInHelperProvider as c_2<FeelSDatabase>

/** The key manager binding (id 1), which SingletonComponentImpl keeps in widgetProvider. */
@Suppress("UNCHECKED_CAST")
val SingletonComponentImpl.keyManagerProvider: c_2<KeyManager> get() = widgetProvider as c_2<KeyManager>
