// Stands for androidx.activity.result.ActivityResultLauncher: wraps a real launcher (U = launch).
package f;

import androidx.activity.result.ActivityResultLauncher;

public final class h_2 {
    public final ActivityResultLauncher<Object> launcher;

    public h_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void U(Object input) {
        launcher.launch(input);
    }
}
