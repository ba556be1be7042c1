// Stands for androidx.compose.runtime.Composer.Companion: a is Empty, what rememberedValue() gives for an empty slot
// (r_2.G() gives this marker in its place, as the compiled form compares it with a W_2).
package Q;

public final class m_2 {
    public static final W_2 a = new W_2();
}
