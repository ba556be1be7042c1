// Stands for androidx.compose.runtime.Composer.Companion: a is Empty, what rememberedValue() gives for an empty slot.
package Q;

import androidx.compose.runtime.Composer;

public final class m_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
