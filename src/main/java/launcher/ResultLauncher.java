/*
 * Forwards launches to a launcher kept in a shared LauncherHolder, so that launcher can be
 * assigned after this object is built. Launching before assignment fails.
 */
package launcher;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

import kotlin.Unit;

public final class ResultLauncher extends Y0.a {
    public final LauncherHolder holder;

    public ResultLauncher(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    public final void launch(Serializable serializable) {
        Unit unit;
        ActivityResultLauncher activityResultLauncher = this.holder.launcher;
        // Launches with the given value when a launcher is present. Otherwise unit stays null and
        // the call throws IllegalStateException, so launch must come after the holder is filled.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(serializable);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
