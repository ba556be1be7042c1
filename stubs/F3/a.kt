// Stands for R8's merged static class: compose-ui's stringResource(id) (e0), lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, factory, extras) (l0, the key dropped), and the app's dialogs that R8 merged into it,
// which hand on to their composables in app.ui.dialogs: the clear-all confirmation (c), about (n) and privacy (o).
package F3

import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.dialogs.AboutDialog
import app.ui.dialogs.ClearCheckInsDialog
import app.ui.dialogs.PrivacyDialog

object a {
    @JvmStatic
    fun e0(composer: Composer, id: Int): String = r_2.value(composer) { stringResource(id) }

    /**
     * The key is always null, so ViewModelProvider keeps the model under its default key for
     * modelClass: one instance per class and owner.
     */
    @JvmStatic
    fun <T : ViewModel> l0(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
                           composer: Composer): T = r_2.value(composer) { viewModel(modelClass, owner, null, factory, extras) }

    @JvmStatic
    fun c(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        r_2.compose(composer) { ClearCheckInsDialog(onConfirm, onDismiss) }

    @JvmStatic
    fun n(onDismiss: () -> Unit, composer: Composer, changed: Int) = r_2.compose(composer) { AboutDialog(onDismiss) }

    @JvmStatic
    fun o(onDismiss: () -> Unit, composer: Composer, changed: Int) = r_2.compose(composer) { PrivacyDialog(onDismiss) }
}
