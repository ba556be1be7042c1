package app.di

import app.security.KeyManager
import com.calrolia.core.data.local.FeelSDatabase
import dagger.internal.Provider

/** The database binding (id 0), which SingletonComponentImpl keeps in checkInHelperProvider. */
@Suppress("UNCHECKED_CAST")
val SingletonComponentImpl.databaseProvider: Provider<FeelSDatabase> get() = checkInHelperProvider as Provider<FeelSDatabase>

/** The key manager binding (id 1), which SingletonComponentImpl keeps in widgetProvider. */
@Suppress("UNCHECKED_CAST")
val SingletonComponentImpl.keyManagerProvider: Provider<KeyManager> get() = widgetProvider as Provider<KeyManager>
