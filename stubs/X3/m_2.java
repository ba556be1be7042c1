// Stands for R8's merged static class; here androidx.tracing.Trace: isEnabled (e0) and the section-label
// truncation of beginSection (r0, 127 characters at most).
package X3;

import androidx.tracing.Trace;

public final class m_2 {
    public static boolean e0() {
        return Trace.isEnabled();
    }

    public static String r0(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
