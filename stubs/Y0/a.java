// Stands for androidx.activity.result.ActivityResultLauncher as the base of activity-compose's managed launcher
// (launcher.ResultLauncher), merged by R8 with kotlin.ResultKt.throwOnFailure (R).
package Y0;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.io.Serializable;

public abstract class a extends ActivityResultLauncher<Object> {
    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public abstract void launch(Serializable input);

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launch((Serializable) input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        throw new UnsupportedOperationException("The contract is held by the registry's launcher");
    }
}
