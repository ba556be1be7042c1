// Stands for androidx.activity.contextaware.OnContextAvailableListener, whose onContextAvailable R8 renamed a
// and typed with the activity (c.j_2, androidx.activity.ComponentActivity).
package e;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }
}
