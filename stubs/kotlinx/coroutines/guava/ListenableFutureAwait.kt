// Stands for kotlinx-coroutines-guava's ListenableFuture.await (not in this build), handing on to
// androidx.concurrent.futures.await, which Glance itself uses.
package kotlinx.coroutines.guava

import androidx.concurrent.futures.await as awaitFuture
import com.google.common.util.concurrent.ListenableFuture

suspend fun <T> ListenableFuture<T>.await(): T = awaitFuture()
