package app.checkin

import Q.c0_2
import Q.r_2
import android.os.Vibrator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.launch

/** A ring's scale when breathed out. */
private const val RING_OUT = 0.7f

/**
 * The one-minute grounding exercise of the pattern [kind], over the whole screen: its phase ([BreathingCycleCoroutine], with
 * the haptics) inside breathing rings that grow and shrink with it, the countdown ([CountdownCoroutine]), "Stop" while they
 * run and then "Done", which [onClose]s it, as back does.
 */
@Composable
fun BreathingExercise(kind: String?, onClose: () -> Unit) = Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
    val pattern = remember(kind) { breathingPattern(kind) }
    val context = LocalContext.current
    val vibrator = remember { context.getSystemService(Vibrator::class.java) }
    val phase = remember { c0_2(mutableStateOf("Breathe in")) }
    val countdown = remember { mutableIntStateOf(60) }
    val outerScale = remember { Animatable(RING_OUT) }
    val innerScale = remember { Animatable(0.3f) }
    var stopped by remember { mutableStateOf(false) }
    // The exercise ends with the countdown, or with Stop: the cycle, its haptics and the rings end with it.
    val running = !stopped && countdown.intValue > 0
    if (running) LaunchedEffect(pattern) {
        launch { CountdownCoroutine(countdown) }
        launch { outerScale.animateTo(RING_OUT, ringCycle(pattern, RING_OUT)) }
        launch { innerScale.animateTo(0.3f, ringCycle(pattern, 0.3f)) }
        try {
            BreathingCycleCoroutine(vibrator, pattern, phase, countdown)
        } finally {
            vibrator?.cancel()
        }
    }
    val colors = MaterialTheme.colorScheme
    val drawer = BreathRingDrawer(colors.primary.value.toLong(), colors.primaryContainer.value.toLong(), outerScale, innerScale, phase)
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            Text(pattern.name, style = MaterialTheme.typography.titleLarge)
            Text("${pattern.shortLabel} · ${pattern.subtitle}", color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Canvas(Modifier.fillMaxSize()) { drawer(l0.d_2(this)) }
                Text(phase.value, color = colors.onPrimaryContainer, style = MaterialTheme.typography.titleMedium)
            }
            val left = countdown.intValue
            Text("%d:%02d".format(left / 60, left % 60), style = MaterialTheme.typography.headlineMedium)
            if (running) OutlinedButton({ stopped = true }) { r_2.call(ActionButtonContent.STOP, this, currentComposer, 0) }
            else Button(onClose) { r_2.call(ActionButtonContent.DONE, this, currentComposer, 0) }
        }
    }
}

/** A ring's scale through each breath of [pattern]: from [low] up to full as it breathes in, and back down as it breathes out. */
private fun ringCycle(pattern: BreathingPatternSpec, low: Float) = infiniteRepeatable(keyframes {
    val inhaled = pattern.inhaleMs.toInt()
    val held = inhaled + pattern.holdMs.toInt()
    durationMillis = held + (pattern.exhaleMs + pattern.holdAfterExhaleMs).toInt()
    low at 0
    1f at inhaled
    1f at held
    low at held + pattern.exhaleMs.toInt()
})
