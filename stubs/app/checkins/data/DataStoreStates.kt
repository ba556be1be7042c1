// Stand-in for the members of DataStore's internal states (app.datastore.*) that CheckInFlowMapper reads by their minified name.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.checkins.data

import app.datastore.a0_2
import app.datastore.c_2

/** ReadException's cause. */
internal val a0_2.b: Throwable get() = readException

/** Data's value. */
internal val c_2.b: Any? get() = value
