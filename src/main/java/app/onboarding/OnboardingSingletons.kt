/*
 * Keeps the welcome button's content in one object. The object is built once, on first use, so
 * each composition reuses the same value.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrolia.R

/** The welcome screen's composable constants: the label of the button that closes it. */
object OnboardingSingletons {
    val buttonContent = Y.a(1_183_493_215, @Composable { _: RowScope -> Text(stringResource(R.string.welcome_continue)) }, false)
}
