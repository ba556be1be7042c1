@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.ui.internal.InlineClassHelperKt: fail is throwIllegalStateException.
package errors

import androidx.compose.ui.internal.throwIllegalStateException

object FocusErrors {
    fun fail(message: String) {
        throwIllegalStateException(message)
    }
}
