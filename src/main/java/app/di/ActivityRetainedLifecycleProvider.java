package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Wrapped once by p3.a.a in ActivityRetainedComponentImpl; each get() here calls the Hilt factory.
 */
public final class ActivityRetainedLifecycleProvider implements p3.c_2 {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                .provideActivityRetainedLifecycle();
    }
}
