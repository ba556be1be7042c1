package app.insights.ui

import app.ui.main.SettingsComposables

/** The tab bar's clearance as ValueSetter reads it. */
val SettingsComposables.rowSpacing get() = rowHeight
