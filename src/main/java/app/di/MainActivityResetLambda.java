package app.di;

import com.calrolia.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Clears MainActivity's firstFrame flag.
 */
public final class MainActivityResetLambda extends w3.i_2 implements D3.e_2 {
    public final MainActivity activity;

    public MainActivityResetLambda(MainActivity activity, u3.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final u3.d_2 create(Object value, u3.d_2 continuation) {
        // A new instance per call; the passed value is not used.
        return new MainActivityResetLambda(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MainActivityResetLambda lambda = (MainActivityResetLambda) create((CoroutineScope) p1, (u3.d_2) p2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion here and the result of invokeSuspend is discarded; invoke always
        // returns Unit.INSTANCE.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y0.a.R(result);
        activity.firstFrame.set(false);
        return Unit.INSTANCE;
    }
}
