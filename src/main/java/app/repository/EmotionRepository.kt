/*
 * Lets code in app.repository use the app.repositories interface under the same name.
 */
package app.repository

typealias EmotionRepository = app.repositories.EmotionRepository
