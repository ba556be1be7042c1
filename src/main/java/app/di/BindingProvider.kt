/*
 * Builds application singletons on demand, choosing what to construct from the integer id fixed
 * when the provider is created. Id 0 opens the encrypted Room database with a passphrase kept in
 * the KeyManager preferences. Ids 5, 6 and 8 reach that database and other providers back through
 * the shared component. The provider stores nothing, so every get() call runs its branch again.
 */
package app.di

import androidx.room.Room
import app.backup.BackupManager
import app.checkins.data.CheckInDao
import app.checkins.data.EmotionDaoAdapter
import dagger.internal.Provider
import app.navigation.PendingWheelNavigation
import app.repositories.EmotionRepository
import app.repository.impl.UserPreferencesRepositoryImpl
import app.security.KeyManager
import com.calrolia.core.data.local.FeelSDatabase
import com.calrolia.notifications.CheckInNotificationHelper
import com.calrolia.widget.WidgetRefreshCoordinator
import config.DefaultSpecs
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.security.SecureRandom
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class BindingProvider(
  val component: SingletonComponentImpl,
  val providerId: Int) : Provider<Any?> {
  override fun `get`(): Any? {
    return when (providerId) {
      0 -> {
        val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
        val keyManager = component.keyManager
        val p = keyManager.prefs
        // A database from before encryption was enabled cannot be opened with a passphrase, so it is dropped once
        if (!p.value.getBoolean("db_encrypted_ready", false)) {
            appContext.deleteDatabase("feels.db")
            // The flag is written only after the delete, so if the process stops between the two
            // steps, the next start deletes the file again.
            p.value.edit().putBoolean("db_encrypted_ready", true).apply()
        }
        // SQLCipher's native libraries must be loaded before the factory below opens the file.
        SQLiteDatabase.loadLibs(appContext)
        val passphrase =
            p.value.getString("db_passphrase", null)
            ?.toByteArray(Charsets.UTF_8) ?: run {
            // With no stored passphrase, 32 random bytes become 64 lowercase hex characters. For
            // example, the bytes 10 and -1 become "0a" and "ff".
            val bytes =
                ByteArray(32).also { SecureRandom().nextBytes(it) }
            val hex =
                bytes.joinToString("") { b ->
                    "%02x".format(java.lang.Byte.valueOf(b))
                }
            p.value.edit().putString("db_passphrase", hex).apply()
            // The passphrase is the UTF-8 bytes of the hex text, not the raw random bytes, which
            // matches what later starts read back from the preferences.
            hex.toByteArray(Charsets.UTF_8)
        }

        val factory = SupportFactory(passphrase)

        Room.databaseBuilder(appContext, FeelSDatabase::class.java, "feels.db")
            .openHelperFactory(factory)
            .addMigrations(DefaultSpecs.defaultSpec)
            .build()
        }
      1 -> {
        val contextRef = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
        KeyManager(contextRef)
        }
      2 -> {
        val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
        CheckInNotificationHelper(appContext)
      }
      3 -> {
        val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
        WidgetRefreshCoordinator(appContext)
      }
      4 -> {
        val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
        UserPreferencesRepositoryImpl(appContext)
      }
      5 ->
          CheckInDao(component.database.checkInDao())
      6 -> EmotionDaoAdapter(component.database.emotionDao())
      7 -> PendingWheelNavigation()
      // Fetches its two inputs through the component's providers and casts them, so a provider
      // returning another type throws ClassCastException.
      8 -> BackupManager(
        component.checkInDaoProvider.get() as CheckInDao,
        component.emotionRepositoryProvider.get() as EmotionRepository)
      else -> throw AssertionError(providerId)
    }
  }
}
