package app.ui.main

import androidx.compose.material3.SnackbarHostState
import app.ui.flow.NavigationCollector
import kotlinx.coroutines.CoroutineScope

internal class NavigateCoroutine(
    private val owner: SettingsViewModel,
    private val request: SnackbarHostState,
    private val route: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting; each wheelState value goes to a NavigationCollector
     * built with request and route.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val navigateToRoute = NavigationCollector(request, 5, route)
        owner.wheelState.collect(navigateToRoute)
    }
}
