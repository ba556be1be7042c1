// Stands for R8's merged holder of compose-runtime top-level functions; here SideEffect(effect) (f).
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    public static void f(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, r_2.real(composer), 0);
    }

    /** updateChangedFlags(flags), what a restart lambda passes on. */
    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
