/*
 * Reads state with checksum checks. Any thrown error becomes an UpdateFailure at the current
 * version, and both paths pair the result with true.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.datastore

@Suppress("UNCHECKED_CAST")
internal suspend fun DataStoreImpl.readLambda(): Pair<UpdateResult, Boolean> {
    return try {
        readInternal(verifyChecksum = true) to true
    } catch (throwable: Throwable) {
        UpdateFailure(versionProvider().version(), throwable) to true
    }
}
