package app.di

import app.security.KeyManager
import com.calrolia.core.data.local.FeelSDatabase

/** The database (binding id 0) that SingletonComponentImpl's databaseProvider holds. */
val SingletonComponentImpl.database: FeelSDatabase get() = databaseProvider.get() as FeelSDatabase

/** The key manager (binding id 1) that SingletonComponentImpl's keyManagerProvider holds. */
val SingletonComponentImpl.keyManager: KeyManager get() = keyManagerProvider.get() as KeyManager
