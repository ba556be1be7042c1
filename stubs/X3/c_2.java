// Stands for R8's merged static class; here dagger.internal.Preconditions.checkBuilderRequirement (l) and
// androidx.core.content.ContextCompat.checkSelfPermission (n).
package X3;

import android.content.Context;
import androidx.core.content.ContextCompat;
import dagger.internal.Preconditions;

public final class c_2 {
    public static <T> void l(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
