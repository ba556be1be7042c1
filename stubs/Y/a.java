// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl, built as R8 ordered its arguments (key, block,
// tracked): it holds the real composable lambda, whose block (compiled-form app code) gets a Q.r_2 around the composer.
package Y;

import Q.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class a implements D3.e_2 {
    public final ComposableLambda real;

    public a(int key, Object block, boolean tracked) {
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, r_2.lambda(block));
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(r_2.real((Composer) composer), (Integer) changed);
    }
}
