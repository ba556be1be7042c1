@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
// Stands for compose-ui's AndroidComposeView's drag start (ViewRenderer.render =
// AndroidComposeViewStartDragAndDropN.startDragAndDrop), and for members of kotlinx.coroutines' BufferedChannel
// (callback = onUndeliveredElement) and ChannelResult (value = holder, extract = getOrNull) under this package's names.
package app.compose.focus

import android.view.View
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.platform.AndroidComposeViewStartDragAndDropN
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

object ViewRenderer {
    fun render(view: View, transferData: DragAndDropTransferData?, shadowBuilder: ComposeDragShadowBuilder): Boolean =
        AndroidComposeViewStartDragAndDropN.startDragAndDrop(view, transferData!!, shadowBuilder)
}

@Suppress("UNCHECKED_CAST")
val BufferedChannel<*>.callback: ((Any?) -> Unit)? get() = onUndeliveredElement as ((Any?) -> Unit)?

@OptIn(InternalCoroutinesApi::class)
val ChannelResult<*>.value: Any? get() = holder

@OptIn(InternalCoroutinesApi::class)
fun ChannelResult.Companion.extract(holder: Any?): Any? = ChannelResult<Any?>(holder).getOrNull()
