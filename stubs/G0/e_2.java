// Stands for R8's merge of kotlin.NoWhenBranchMatchedException (no-arg use) and androidx.startup.StartupException
// (cause use). StartupException is final, so both are a NoWhenBranchMatchedException here.
package G0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
    }

    public e_2(Throwable cause) {
        super(cause);
    }
}
