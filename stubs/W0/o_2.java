// Stands for androidx.compose.ui.unit.Velocity, boxed: its packed value (x in the high 32 bits, y in the low).
package W0;

/**
 * Equality is by identity, unlike Velocity's.
 */
public final class o_2 {
    public final long packedValue;

    public o_2(long packedValue) {
        this.packedValue = packedValue;
    }
}
