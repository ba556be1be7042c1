/*
 * Unlike a real launcher, launch here drops its options and needs Serializable input, and contract
 * throws rather than giving the launcher's contract.
 */
@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.activity.result.ActivityResultLauncher as the base of activity-compose's managed launcher
// (launcher.ResultLauncher), merged by R8 with kotlin.ResultKt.throwOnFailure (R), compose-ui's Offset(x, y) (d) and
// foundation's awaitEachGesture(block) (f), whose block here is detectTransformGestures' (w.b1_2), so f hands on to it.
package Y0

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.app.ActivityOptionsCompat
import java.io.Serializable

abstract class a : ActivityResultLauncher<Any?>() {
    abstract fun launch(input: Serializable)

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = launch(input as Serializable)

    override fun unregister(): Unit = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    override val contract: ActivityResultContract<Any?, *>
        get() = throw UnsupportedOperationException("The contract is held by the registry's launcher")

    companion object {
        @JvmStatic
        fun R(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }

        @JvmStatic
        fun d(x: Float, y: Float) = Offset(x, y)

        @JvmStatic
        suspend fun f(scope: PointerInputScope, block: w.b1_2) = scope.detectTransformGestures(block.panZoomLock, block.onGesture)
    }
}
