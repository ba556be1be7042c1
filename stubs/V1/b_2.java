// Stands for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a is its current owner.
package V1;

import Q.r_2;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(r_2.real(composer), 0);
    }
}
