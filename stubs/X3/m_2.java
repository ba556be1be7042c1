// Stands for R8's merged static class; here androidx.tracing.Trace: isEnabled (e0) and the section-label
// truncation of beginSection (r0, 127 characters at most); and foundation's ScrollKt: rememberScrollState() (m0) and
// Modifier.verticalScroll(state) (s0).
package X3;

import Q.r_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.tracing.Trace;

public final class m_2 {
    public static boolean e0() {
        return Trace.isEnabled();
    }

    public static String r0(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static ScrollState m0(Composer composer) {
        return ScrollKt.rememberScrollState(0, r_2.real(composer), 0, 1);
    }

    public static Modifier s0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
