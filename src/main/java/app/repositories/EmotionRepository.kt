package app.repositories

/** The emotion repository's name in DI (a [repository.EmotionRepository] for the receivers). */
interface EmotionRepository : repository.EmotionRepository
