/*
 * Packs several zero-argument actions into one function object, and the integer kind fixed at
 * construction picks the branch that invoke runs. Each branch casts subject and payload to the
 * types it needs, so a kind paired with the wrong field types throws ClassCastException only when
 * invoked. Kinds 0 and 1 launch coroutines and kind 2 hands a selected item's value to a callback.
 * Kinds 3 to 7 forward both fields to serialization helpers and return the helper's result, and
 * any other kind configures the activity window by API level.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.work

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.calrolia.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import viewmodel.AppViewModel
import viewmodel.AppViewModelTask
import viewmodel.SelectableItem

class ActionDispatcher(
    val subject: Any?,
    val kind: Int,
    val payload: Any?
) : () -> Any? {
    /**
     * Kinds 3 to 7 return the helper's value directly, and every other branch falls through to
     * return Unit.
     */
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                (subject as CoroutineScope).launch(block = InvokeCoroutine(payload as suspend () -> Unit))
            }
            1 -> {
                (payload as MutableState<Boolean>).value = false
                val viewModel = subject as AppViewModel
                viewModel.viewModelScope.launch(block = AppViewModelTask(viewModel, null))
            }
            2 -> {
                val value = (payload as SelectableItem).value
                (subject as (String) -> Unit).invoke(value)
            }
            3 -> {
                return SealedClassSerializer.c(subject as String, payload as SealedClassSerializer<*>)
            }
            4 -> {
                return EnumSerializer.a(subject as EnumSerializer<*>, payload as String)
            }
            5 -> {
                return ObjectSerializer.b(subject as String, payload as ObjectSerializer<*>)
            }
            6 -> {
                return JsonNamesMapKt.a(subject as SerialDescriptor, payload as Json)
            }
            7 -> {
                return JsonNamesMapKt.b(subject as SerialDescriptor, payload as JsonNamingStrategy)
            }
            else -> {
                val stateValue = (payload as MutableState<Boolean>).value
                val activity = subject as MainActivity
                val statusBarStyle = c.A_2()
                val navigationBarStyle = c.A_2()
                val decorView = activity.window.decorView
                // The thresholds are checked from highest down, so API 30 or above takes q_2, API
                // 29 takes p_2, API 28 takes n_2, and API 26 falls through to m_2.
                val sdk = Build.VERSION.SDK_INT
                // Pick the system bar implementation for the running API level.
                val edgeToEdge: c.m_2 = if (sdk >= 30) {
                    c.q_2()
                } else if (sdk >= 29) {
                    c.p_2()
                } else if (sdk >= 28) {
                    c.n_2()
                } else {
                    c.m_2()
                }
                edgeToEdge.b(statusBarStyle, navigationBarStyle, activity.window, decorView, stateValue, stateValue)
                edgeToEdge.a(activity.window)
            }
        }
        return Unit
    }
}
