/*
 * Adds two read-only names for existing properties, so callers can reach the saver's repository as
 * store and that repository's database as dao.
 */
package app.ui.main

import app.checkins.CheckInSaver
import app.checkins.data.CheckInRepository

/** RefreshWidgetsTask reads the saver's repository and the repository's DAO under these names. */
val CheckInSaver.store get() = checkInRepository

val CheckInRepository.dao get() = database
