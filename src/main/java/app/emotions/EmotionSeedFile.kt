package app.emotions

import kotlinx.serialization.Serializable

/** The asset emotions.json. */
@Serializable
data class EmotionSeedFile(val emotions: List<EmotionSeedItem>)
