// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons. Java code names it as a type, so its constant is
// a holder of the real suspend marker.
package v3;

public final class a {
    public static final a COROUTINE_SUSPENDED = new a();
    public final Object marker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
