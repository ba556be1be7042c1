/*
 * Lets this package use the repository interface of app.repositories under the same short name.
 */
package app.data

typealias UserPreferencesRepository = app.repositories.UserPreferencesRepository
