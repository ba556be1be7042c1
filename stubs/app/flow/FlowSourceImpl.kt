// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollNode: hands each FlowSource call on to a real
// NestedScrollConnection (offsets and velocities packed into longs, x in the high 32 bits).
package app.flow

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Each call goes only to this connection; the real NestedScrollNode also passes scrolls and flings
 * on to its parent node and adds in what that parent consumed.
 */
class FlowSourceImpl(val connection: NestedScrollConnection) : FlowSource {
    override fun readRange(offset: Long, length: Long, flags: Int): Long =
        pack(connection.onPostScroll(offset(offset), offset(length), source(flags)).let { it.x to it.y })

    override fun defaultLength(index: Int, value: Long): Long =
        pack(connection.onPreScroll(offset(value), source(index)).let { it.x to it.y })

    override suspend fun readRangeSuspend(offset: Long, length: Long): Any? = connection.onPostFling(velocity(offset), velocity(length))

    override suspend fun defaultSuspend(param1: Long): Any? = connection.onPreFling(velocity(param1))

    @OptIn(ExperimentalComposeUiApi::class)
    private fun source(flags: Int) = when (flags) {
        1 -> NestedScrollSource.UserInput
        2 -> NestedScrollSource.SideEffect
        else -> NestedScrollSource.Relocate
    }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun velocity(packed: Long) = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(xy: Pair<Float, Float>) = (xy.first.toRawBits().toLong() shl 32) or (xy.second.toRawBits().toLong() and 0xffffffffL)
}
