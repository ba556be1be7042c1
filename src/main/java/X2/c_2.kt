package X2

/** The wheel's transform under its minified name. */
typealias c_2 = app.state.AnimationPair
