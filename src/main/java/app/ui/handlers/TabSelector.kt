package app.ui.handlers

import androidx.compose.runtime.MutableState
import app.insights.ui.ValueSetter

/** The tab bar's selection: ValueSetter (mode 3) writes the chosen tab's route into [state]. */
@Suppress("UNCHECKED_CAST")
fun TabSelector(state: MutableState<String>, mode: Int) = ValueSetter(state as MutableState<Any?>, mode) as (String) -> Unit
