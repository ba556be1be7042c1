// Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt: d sets contentDescription, e the role (its value,
// e.g. 0 for a button).
package I0

import Q.Compiled
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object v_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        Compiled.call("androidx.compose.ui.semantics.SemanticsPropertiesKt", "setRole", receiver, role)
    }
}
