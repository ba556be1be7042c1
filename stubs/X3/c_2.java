// Stands for R8's merged static class; here dagger.internal.Preconditions.checkBuilderRequirement (l),
// androidx.core.content.ContextCompat.checkSelfPermission (n) and runtime-saveable's rememberSaveable(inputs, init)
// (F: a state it keeps comes as a Q.c0_2).
package X3;

import Q.Compiled;
import Q.c0_2;
import Q.r_2;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static <T> void l(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object F(Object[] inputs, String key, Function0 init, Composer composer, int changed, int mask) {
        Object value = Compiled.call("androidx.compose.runtime.saveable.RememberSaveableKt", "rememberSaveable",
                inputs, null, key, init, r_2.real(composer), changed, mask);
        return value instanceof MutableState ? new c0_2((MutableState) value) : value;
    }
}
