// Stand-in for androidx.datastore.core.State and its subclasses (internal to DataStore) under R8's minified names.
package app.datastore

/** State. */
sealed class i0_2

/** ReadException: reading failed with [b]. */
class a0_2(val b: Throwable) : i0_2()

/** Data: the value [b]. */
class c_2(val b: Any?) : i0_2()

/** UnInitialized. */
object Y_2 : i0_2()

/** Final. */
object m0_2 : i0_2()
