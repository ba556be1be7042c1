package S2

import android.content.Context
import androidx.lifecycle.ViewModel
import app.repositories.UserPreferencesRepository
import com.calrolia.widget.WidgetRefreshCoordinator

/** The main screen's view model (ThemeContent hands it to Q2.MainScreenContent). */
class b_2(
    val context: Context,
    val userPreferencesRepository: UserPreferencesRepository,
    val widgetRefreshCoordinator: WidgetRefreshCoordinator,
) : ViewModel()
