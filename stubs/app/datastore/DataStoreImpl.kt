@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Stands for androidx.datastore.core.DataStoreImpl (internal, with private members): wraps a real one and
// reaches its scope, in-memory cache, state reads and coordinator by reflection. The Update* names stand for
// its states: State, Data, ReadException (cause = readException), Final and UnInitialized.
package app.datastore

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as DataStoreState
import androidx.datastore.core.UnInitialized
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias UpdateResult = DataStoreState<Any?>
typealias UpdateSuccess = Data<Any?>
typealias UpdateFailure = ReadException<Any?>
typealias UpdateCancelled = Final<Any?>
typealias UpdateBug = UnInitialized

fun UpdateFailure(version: Int, cause: Throwable): UpdateResult = ReadException<Any?>(cause, version)

val ReadException<*>.cause: Throwable get() = readException

suspend fun InterProcessCoordinator.version(): Int = getVersion()

class DataStoreImpl(val store: androidx.datastore.core.DataStoreImpl<Any?>) {
    val scope: CoroutineScope get() = field("scope")

    val cache: DataStoreInMemoryCache<Any?> get() = field("inMemoryCache")

    fun versionProvider(): InterProcessCoordinator = invoke("getCoordinator", emptyList(), emptyArray())

    // The real private method's one Boolean argument is always false here, so a caller of this
    // copy cannot choose it; the state returned is whatever the wrapped store gives back.
    suspend fun readState(): UpdateResult = suspendCall("readState", false)

    suspend fun readInternal(verifyChecksum: Boolean): UpdateResult = suspendCall("readDataOrHandleCorruption", verifyChecksum)

    @Suppress("UNCHECKED_CAST")
    private fun <R> field(name: String): R =
        store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store) as R

    @Suppress("UNCHECKED_CAST")
    private fun <R> invoke(name: String, types: List<Class<*>>, args: Array<out Any?>): R = try {
        store.javaClass.getDeclaredMethod(name, *types.toTypedArray()).apply { isAccessible = true }.invoke(store, *args) as R
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }

    private suspend fun <R> suspendCall(name: String, flag: Boolean): R = suspendCoroutineUninterceptedOrReturn { cont ->
        invoke<Any?>(name, listOf(Boolean::class.javaPrimitiveType!!, Continuation::class.java), arrayOf(flag, cont))
    }
}
