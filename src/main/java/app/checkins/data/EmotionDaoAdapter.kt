package app.checkins.data

import app.local.tasks.EmotionDao
import app.model.FocusLabel
import kotlinx.coroutines.flow.Flow

typealias EmotionRepository = app.repositories.EmotionRepository

/** The emotion repository over the emotion DAO. */
class EmotionDaoAdapter(private val emotionDao: EmotionDao) : EmotionRepository {
    override fun observeAll(): Flow<List<FocusLabel>> = MappedFlowOf(emotionDao.observeAll(), 2)

    override suspend fun getEmotion(id: String) = emotionDao.get(id)?.toDomain()
}
