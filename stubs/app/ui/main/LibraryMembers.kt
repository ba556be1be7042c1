// Stands for androidx.activity.ComponentActivity's defaultViewModelCreationExtras under the name the main shell calls (d).
package app.ui.main

import androidx.activity.ComponentActivity

fun ComponentActivity.d() = defaultViewModelCreationExtras
