package app.checkin

import app.model.FocusLabel
import app.model.FocusTier

/** An emotion's tier as the check-in screens name it: its category, numbered 1 (core) to 3 (specific). */
val FocusLabel.category get() = tier

val FocusTier.id get() = ordinal + 1
