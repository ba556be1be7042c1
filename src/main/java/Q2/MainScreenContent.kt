package Q2

import P2.e_2
import Q.c0_2
import S2.b_2

/**
 * The main screen under the themed surface (a compiled-form lambda: composer, changed). It shows
 * nothing yet; the main screen's own issue gives it its body.
 */
class MainScreenContent(
    val themeViewModel: e_2,
    val mainViewModel: b_2,
    val stateB: c0_2,
    val darkTheme: c0_2,
) : D3.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
