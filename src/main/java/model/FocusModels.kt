package model

import app.model.FocusLabel

/** The wheel level that the check-in screen shows: the tier of its feelings. */
typealias FocusStyle = app.model.FocusTier

/** FocusOptions' constructor with its default mask (bit 0 primary, bit 1 secondary), as R8 left the call. */
fun FocusOptions(primary: FocusLabel?, secondary: FocusLabel?, mask: Int) =
    app.model.FocusOptions(primary.takeIf { mask and 1 == 0 }, secondary.takeIf { mask and 2 == 0 })
