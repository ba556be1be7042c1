// Stands for androidx.compose.ui.internal.InlineClassHelperKt (throwIllegalArgumentException).
package diagnostics;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class FocusErrors {
    public static void reportError(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
