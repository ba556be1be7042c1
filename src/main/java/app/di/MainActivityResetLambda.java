/*
 * Coroutine body that sets MainActivity.firstFrame to false; invoke runs it synchronously by
 * calling invokeSuspend itself.
 */
package app.di;

import com.calrolia.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Clears MainActivity's firstFrame flag.
 */
public final class MainActivityResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityResetLambda(MainActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a CoroutineScope and a Continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create returns a new instance bound to the same activity, with the given
        // continuation as its completion.
        return new MainActivityResetLambda(activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw.
        MainActivityResetLambda lambda = (MainActivityResetLambda) create((CoroutineScope) p1, (Continuation) p2);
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
        // The only state change; nothing else in this lambda touches the activity.
        activity.firstFrame.set(false);
        return Unit.INSTANCE;
    }
}
