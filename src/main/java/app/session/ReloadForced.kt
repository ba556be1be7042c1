package app.session

/** Runs [reload] with its flag set. */
suspend fun HomeViewModel.reloadForced() = reload(force = true)
