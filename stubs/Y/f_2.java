// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: b is rememberComposableLambda(key, true, block), R8
// having dropped tracked; a block in compiled form gets a Q.r_2 around the composer, one the Compose plugin compiled
// the real composer (r_2.lambda).
package Y;

import Q.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, r_2.lambda(block), r_2.real(composer), 0);
    }
}
