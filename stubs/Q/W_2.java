// Stands for R8's merged holder of compose-runtime singletons: its structural-equality policy (i), and the type of
// Composer.Empty (m_2.a).
package Q;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class W_2 {
    public static final SnapshotMutationPolicy<Object> i = SnapshotStateKt.structuralEqualityPolicy();
}
