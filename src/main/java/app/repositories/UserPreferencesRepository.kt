package app.repositories

/** The preferences repository's name in DI. */
interface UserPreferencesRepository : preferences.UserPreferencesRepository
