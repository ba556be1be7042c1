package app.haptics

import android.os.VibrationEffect
import android.os.Vibrator

/** A breath's haptic: two short pulses as the breath goes in, one long one as it goes out. */
fun Vibrator.vibratePattern(inhale: Boolean) =
    vibrate(VibrationEffect.createWaveform(if (inhale) longArrayOf(0, 40, 80, 40) else longArrayOf(0, 120), -1))
