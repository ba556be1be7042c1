package preferences

/** The preferences repository as the widgets see it. */
interface UserPreferencesRepository : repository.UserPreferencesRepository
