@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")
// Stands for R8's lambda group holding Glance's TimeSource instances (androidx.glance.session.TimeSource,
// internal there); id 7 is TimeSource.Monotonic, the one the first commit makes, which this hands on to.
package app.compose.focus

/**
 * The id is never read: every instance marks Monotonic time.
 */
class TimeSource(val id: Int) : androidx.glance.session.TimeSource {
    override fun markNow(): Long = androidx.glance.session.TimeSource.Monotonic.markNow()
}
