// Stand-in for androidx.room.util.DBUtil as Kotlin code names it: Room 2.6 declares DBUtil's functions at
// top level, so only Java sees the class; this hands the called one on to the real function.
package androidx.room.util

typealias DBUtil = DBUtilCalls

object DBUtilCalls {
    fun createCancellationSignal() = androidx.room.util.createCancellationSignal()
}
