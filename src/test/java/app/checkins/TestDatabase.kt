/*
 * Opens a Room FeelSDatabase through SupportFactory with the schema migration added. It wraps the
 * two DAOs as the repositories the tests call, and fills the emotions from the seeder unless seed
 * is false.
 */
package app.checkins

import androidx.room.Room
import app.checkins.data.CheckInDao
import app.checkins.data.EmotionDaoAdapter
import app.emotions.EmotionSeeder
import com.calrolia.core.data.local.FeelSDatabase
import config.DefaultSpecs
import di.AppComponents
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.robolectric.RuntimeEnvironment

/**
 * The database as BindingProvider builds it, with the repositories DI puts over it; under its own
 * name, since the app's start-up opens feels.db at the same time.
 */
class TestDatabase(name: String = "checkins.db", seed: Boolean = true) {
    val context = RuntimeEnvironment.getApplication()
    val db: FeelSDatabase = Room.databaseBuilder(context, FeelSDatabase::class.java, name)
        .openHelperFactory(SupportFactory(ByteArray(0))).addMigrations(DefaultSpecs.defaultSpec).build()
    val checkIns = CheckInDao(db.checkInDao())
    val emotions = EmotionDaoAdapter(db.emotionDao())

    init {
        // runBlocking is used because init cannot suspend, so seeding finishes before the
        // constructor returns.
        if (seed) runBlocking { EmotionSeeder(db.emotionDao(), AppComponents(context)).seedEmotions() }
    }
}
