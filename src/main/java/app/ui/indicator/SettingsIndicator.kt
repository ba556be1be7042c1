package app.ui.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.insights.ui.PanelState
import com.calrolia.R

/** The history tab's body: the insights and the recent check-ins ([viewModel]'s), a placeholder until their screen comes. */
@Composable
fun SettingsIndicator(modifier: Modifier, viewModel: PanelState?) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.history_placeholder)) }
}
