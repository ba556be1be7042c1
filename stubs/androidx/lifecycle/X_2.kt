// Stands for androidx.lifecycle.ViewModelKt: g is viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object X_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
