package app.checkins.data

import app.checkins.CheckIn
import app.model.FocusLabel
import app.model.FocusTier

typealias EmotionEntry = model.EmotionEntry
typealias EmotionEntity = model.Category

fun EmotionEntry.toCheckIn() = CheckIn(id, emotionId, intensity, note, timestampMillis)

/** Tiers 1, 2 and 3 are core, secondary and specific feelings. */
fun EmotionEntity.toDomain() =
    FocusLabel(id, label, FocusTier.entries[(tier - 1).coerceIn(0, 2)], parentId, colorHex, distressLevel, sortOrder)
