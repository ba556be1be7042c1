/*
 * Lets app.repository.impl name app.data.local.DataStoreUserPreferencesRepository as
 * UserPreferencesRepositoryImpl.
 */
package app.repository.impl

typealias UserPreferencesRepositoryImpl = app.data.local.DataStoreUserPreferencesRepository
