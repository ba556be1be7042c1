package app.ui.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * A tab of the main screen: its route ([id]), its icon and its label. A picker hands on its [value], the id
 * (ActionDispatcher kind 2, where the tab bar's items are viewmodel.SelectableItem).
 */
class SettingsItem(val id: String, val icon: ImageVector, val label: String) {
    val value get() = id
}

typealias SettingsTab = SettingsItem

/** The check-in wheel's tab, the first page. */
object MainRoute {
    const val route = "checkin"
    const val label = "Check in"
}

/** The history tab: insights and recent check-ins. */
object SettingsRoute {
    const val route = "history"
    const val label = "History"
}

/** The first and the next of the tabs, in the order the page transition slides them. */
object StartDestination {
    val destination = MainRoute
}

object NextDestination {
    val destination = SettingsRoute
}

/** A plain placeholder icon: one solid shape, tinted by whoever draws it. */
internal fun placeholderIcon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    .addPath(PathParser().parsePathString(path).toNodes(), fill = SolidColor(Color.Black)).build()

val LeadingTab = SettingsItem(MainRoute.route, placeholderIcon("checkin", "M12,2a10,10 0,1 1,0 20a10,10 0,1 1,0 -20z"), MainRoute.label)

val TrailingTab = SettingsItem(SettingsRoute.route, placeholderIcon("history", "M4,4h16v16h-16z"), SettingsRoute.label)
