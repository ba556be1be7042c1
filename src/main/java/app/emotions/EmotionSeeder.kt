/*
 * Reads the emotions.json asset, decodes it with the shared Json instance and maps each entry to a
 * Category. The categories are then stored through EmotionDao. An empty table receives the whole
 * list at once. Otherwise only entries whose id is not yet stored are inserted, and the "unsure"
 * entry is passed to insert again on each such run.
 */
package app.emotions

import app.local.tasks.EmotionDao
import di.AppComponents
import model.Category

class EmotionSeeder(
    private val emotionDao: EmotionDao,
    private val appComponents: AppComponents
) {

    /**
     * Must be called from a coroutine. The asset is read and decoded on every call, even when
     * nothing ends up inserted.
     */
    suspend fun seedEmotions() {
        val jsonString = appComponents.context.assets.open("emotions.json").bufferedReader().use { it.readText() }
        val file = appComponents.json.decodeFromString<EmotionSeedFile>(jsonString)
        val categories = file.emotions.map { seedItem ->
            Category(
                seedItem.id,
                seedItem.label,
                seedItem.tier,
                seedItem.parentId,
                seedItem.colorHex,
                seedItem.distressLevel,
                seedItem.sortOrder
            )
        }

        // First run: the whole list goes in with one insert, and the per-id lookups below are
        // skipped.
        if (emotionDao.count() == 0) {
            emotionDao.insert(categories)
            return
        }

        // Only rows whose id is not stored yet are added on later runs.
        val missingCategories = categories.filter { category ->
            emotionDao.get(category.id) == null
        }
        if (missingCategories.isNotEmpty()) {
            emotionDao.insert(missingCategories)
        }

        // Runs whenever the table was not empty, whether or not "unsure" was just added above.
        // What a repeated id does is up to the DAO's insert.
        val unsureCategory = categories.find { it.id == "unsure" }
        if (unsureCategory != null) {
            emotionDao.insert(listOf(unsureCategory))
        }
    }
}
