/*
 * Wraps a SnackbarHost for hostState as a composable function object, so the host can be passed
 * around as a value.
 */
package app.ui.lambdas

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** The main screen's snackbar host. */
class SnackbarHostContent(val kind: Int, private val hostState: SnackbarHostState) : @Composable () -> Unit {
    /**
     * Shows whatever snackbar hostState currently holds.
     */
    @Composable
    override fun invoke() = SnackbarHost(hostState)
}
