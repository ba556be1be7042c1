// Stands for R8's merged static class; here hilt-navigation-compose's createHiltViewModelFactory(owner) (G: Hilt's
// view-model factory of the activity that owns the view models, as hiltViewModel() gets it).
package i2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

object H_2 {
    @JvmStatic
    fun G(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? ComponentActivity)?.let { DefaultViewModelFactories.getActivityFactory(it, it.defaultViewModelProviderFactory) }
}
