/*
 * Lets code in app.local.entity name model.EmotionEntry directly.
 */
package app.local.entity

typealias EmotionEntry = model.EmotionEntry
