// Stands for androidx.compose.material3's ScaffoldKt (P1_2: a is Scaffold(modifier, topBar, bottomBar, snackbarHost,
// floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) with
// its changed flags and default mask).
package N

import Q.Compiled
import Q.r_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object P1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
          containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int,
          default: Int) {
        Compiled.call("androidx.compose.material3.ScaffoldKt", "Scaffold", modifier, topBar?.let(r_2::lambda),
            bottomBar?.let(r_2::lambda), snackbarHost?.let(r_2::lambda), floatingActionButton?.let(r_2::lambda), fabPosition,
            containerColor, contentColor, contentWindowInsets, r_2.lambda(content), r_2.real(composer), changed, default)
    }
}
