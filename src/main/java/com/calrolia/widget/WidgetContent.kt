/*
 * Shared helpers for the widgets. provideWidget reads the dark-theme setting through the Hilt
 * entry point and recomposes its content whenever that setting changes. openApp and textStyle
 * build the tap action and text styles, and dayColor turns a colour string into a Color.
 * restartable and widgetContent wrap widget bodies for GradientFill and the runtime.
 */
package com.calrolia.widget

import Q.r_2
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.calrolia.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first

/** The app's component as the widgets reach it. */
internal fun Context.widgetEntryPoint(): WidgetEntryPoint =
    EntryPointAccessors.fromApplication(this, WidgetEntryPoint::class.java)

/**
 * Shows [content] as the widget, in the light or dark palette of the app's theme setting, and
 * follows that setting while the widget's session runs.
 */
internal suspend fun GlanceAppWidget.provideWidget(context: Context, content: @Composable (dark: Boolean) -> Unit): Nothing {
    val darkTheme = context.widgetEntryPoint().userPreferencesRepository.darkTheme
    // Awaited first so the initial frame uses the stored theme; collectAsState then follows later
    // changes.
    val initial = darkTheme.first()
    // provideContent doesn't return while the session runs, hence the Nothing return type; code
    // after a provideWidget call is never reached.
    provideContent {
        val dark by darkTheme.collectAsState(initial)
        content(dark)
    }
}

/** Opens the app with one of the OPEN_ actions. */
internal fun openApp(context: Context, action: String) =
    actionStartActivity(Intent(action).setClass(context, MainActivity::class.java))

internal fun textStyle(color: Color, size: Int, bold: Boolean = false) =
    TextStyle(ColorProvider(color), size.sp, if (bold) FontWeight.Bold else FontWeight.Normal)

/** A day's mixed colour ("#RRGGBB"), or [fallback] when it has none. */
internal fun dayColor(hex: String?, fallback: Color) = hex?.let { Color(android.graphics.Color.parseColor(it)) } ?: fallback

/**
 * Compiled form of a restartable widget composable: [body] in the restart group [key], which the
 * runtime restarts through [restart], the function's compiled-form restart lambda.
 */
internal fun restartable(composer: Composer, key: Int, restart: Any, body: @Composable () -> Unit): Any {
    val impl = r_2.of(composer)
    // The group opens under the caller's fixed key before the body composes into it.
    impl.startRestartGroup(key)
    r_2.compose(impl, body)
    impl.r()?.d = restart
    return Unit
}

/** [body] as the compiled-form content lambda that GradientFill takes. */
internal fun widgetContent(key: Int, body: @Composable () -> Unit) =
    Y.a(key, { composer: Any?, _: Any? -> r_2.compose(composer as Composer, body) }, true)

/** A compiled-form content lambda as real Glance takes it. */
@Suppress("UNCHECKED_CAST")
internal fun Any.composable() = this as @Composable () -> Unit
