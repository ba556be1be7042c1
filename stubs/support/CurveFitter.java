// Stands for androidx.compose.ui.input.pointer.util.VelocityTrackerKt.polyFitLeastSquares (degree 2 folded in).
package support;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

public final class CurveFitter {
    public static float[] fit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, 2, coefficients);
    }
}
