package app.session

/** Runs [reload] with its flag cleared. */
suspend fun HomeViewModel.reloadDefault() = reload(force = false)
