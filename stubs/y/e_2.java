// Stands for androidx.compose.foundation.layout.SpacerKt: a is Spacer(modifier), R8 having put the composer first.
package y;

import Q.r_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, r_2.real(composer), 0);
    }
}
