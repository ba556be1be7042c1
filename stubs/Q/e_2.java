// Stands for R8's merged holder of compose-runtime top-level functions: SideEffect(effect) (f), LaunchedEffect(key,
// block) (d) and Updater.set(value, block) (Q: sets a node's value when it is new or changed).
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    public static void f(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, r_2.real(composer), 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, r_2.real(composer), 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void Q(Function2 block, Composer composer, Object value) {
        Composer real = r_2.real(composer);
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, block);
        }
    }

    /** updateChangedFlags(flags), what a restart lambda passes on. */
    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
