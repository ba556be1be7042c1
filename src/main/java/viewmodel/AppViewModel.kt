package viewmodel

import androidx.lifecycle.ViewModel

/** A view model whose task (run in its viewModelScope by ActionDispatcher kind 1) its screen supplies. */
abstract class AppViewModel : ViewModel() {
    abstract suspend fun runTask()
}
