/*
 * Holds a mutable slot for an ActivityResultLauncher that stays null until some code assigns it.
 * ResultLauncher reads the slot at launch time.
 */
package launcher;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public ActivityResultLauncher launcher;
}
