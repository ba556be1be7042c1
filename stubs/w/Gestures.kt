// Stands for androidx.compose.foundation.gestures: TapGestureDetectorKt (Z0_2: d is detectTapGestures(onDoubleTap,
// onLongPress, onTap) with its default mask, R8 having dropped onPress) and detectTransformGestures' gesture block (b1_2:
// its panZoomLock and onGesture, which Y0.a.f hands on to detectTransformGestures).
package w

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object Z0_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDoubleTap: ((Any?) -> Any?)?, onLongPress: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?,
                  mask: Int) = scope.detectTapGestures(
        onDoubleTap = onDoubleTap.takeIf { mask and 1 == 0 }?.let { tap -> { offset: Offset -> tap(offset); Unit } },
        onLongPress = onLongPress.takeIf { mask and 2 == 0 },
        onTap = onTap.takeIf { mask and 8 == 0 },
    )
}

class b1_2(val panZoomLock: Boolean, val onGesture: (Offset, Offset, Float, Float) -> Unit, completion: Continuation<*>?)
