/*
 * Groups three-argument callbacks under one function-reference class whose dispatchId picks the
 * branch. Id 0 renders an AndroidComposeView through a ViewLayoutScope built from the view's
 * density and font scale. The other ids pass a result and the CoroutineContext from p3 to the
 * bound ResultHolder's callback through ContinuationResumer.deliver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.compose.focus

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.compose.ui.platform.AndroidComposeView
import android.content.res.Resources
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import draganddrop.ViewLayoutScope
import handlers.ContinuationResumer
import results.ResultHolder
import results.ResultValue

class FocusActionFunction3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val dispatchId: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (dispatchId) {
            // p1 must be null, otherwise ClassCastException. The Density is read from the view's
            // resources on each call.
            0 -> { if (p1 != null) throw ClassCastException(); val size = (p2 as Size).packedValue; val renderer = p3 as ((DrawScope) -> Unit)?; val fv: View = receiver as AndroidComposeView; val res: Resources = fv.context.resources; val density = res.displayMetrics.density; val fontScale = res.configuration.fontScale; val ds = Density(density, fontScale); val layoutScope = ViewLayoutScope(ds, size, renderer); return ViewRenderer.render(fv, null, layoutScope) }
            // p2 is passed unchanged. The callback must be non-null, and the last branch also
            // needs a non-null extracted value.
            1 -> { p1 as Throwable?; val cont = p3 as CoroutineContext?; val holder = receiver as ResultHolder; ContinuationResumer.deliver(holder.callback!!, p2, cont); return Unit }
            else -> { p1 as Throwable?; val element = (p2 as ResultValue).value; val cont = p3 as CoroutineContext?; val holder = receiver as ResultHolder; val callback = holder.callback!!; ContinuationResumer.deliver(callback, ResultValue.extract(element)!!, cont); return Unit }
        }
    }
}
