@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Stands for members that FocusActionFunction calls under its own names: OnBackPressedDispatcher.updateEnabledCallbacks
// (handle), AndroidComposeView's layout direction (provideValue), FocusTargetNode's focusState (currentFocusState) and
// invalidateFocus (updateFocusState), FocusEventModifierNode.onFocusEvent (onFocusStateChanged) and FocusOwnerImpl's
// rootFocusNode (f) and onClearFocusForOwner (c).
package app.compose.focus

import androidx.compose.ui.platform.AndroidComposeView
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.Owner

fun OnBackPressedDispatcher.handle() {
    OnBackPressedDispatcher::class.java.getMethod("access\$updateEnabledCallbacks", OnBackPressedDispatcher::class.java).invoke(null, this)
}

fun AndroidComposeView.provideValue(): Any = (this as Owner).layoutDirection

fun FocusTargetNode.currentFocusState(): FocusState = focusState

fun FocusTargetNode.updateFocusState() = invalidateFocus()

fun FocusEventModifierNode.onFocusStateChanged(state: FocusState) = onFocusEvent(state)

val FocusOwnerImpl.f get() = rootFocusNode

@Suppress("UNCHECKED_CAST")
val FocusOwnerImpl.c
    get() = FocusOwnerImpl::class.java.getDeclaredField("onClearFocusForOwner").apply { isAccessible = true }.get(this) as () -> Unit
