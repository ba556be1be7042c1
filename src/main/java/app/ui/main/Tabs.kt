/*
 * Defines the main screen's two tabs, each a route, a drawable icon and a label, built from the
 * route objects, with names that keep the check-in wheel first and history second.
 */
package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.calrolia.R

/**
 * A tab of the main screen: its route ([id]), its icon (the drawable [image], a plain shape that whoever draws it tints)
 * and its label. A picker hands on its [value], the id (ActionDispatcher kind 2, where the tab bar's items are
 * viewmodel.SelectableItem).
 */
class SettingsItem(val id: String, private val image: Int, val label: String) {
    val value get() = id
    /**
     * painterResource runs on every read, so icon can only be read inside a composable.
     */
    val icon: Painter @Composable get() = painterResource(image)
}

typealias SettingsTab = SettingsItem

/** The check-in wheel's tab, the first page. */
object MainRoute {
    /**
     * StateFactory starts the selected-tab state at this route, so the wheel is the page shown
     * first.
     */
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

val LeadingTab = SettingsItem(MainRoute.route, R.drawable.tab_checkin, MainRoute.label)

val TrailingTab = SettingsItem(SettingsRoute.route, R.drawable.tab_history, SettingsRoute.label)
