/*
 * Makes the application's singleton component from a context module that wraps the stored
 * application.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Makes the application's singleton component (Hilt's ApplicationComponentManager asks once). The
 * int is R8's merge tag and is not used.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(int kind, Application application) {
        this.application = application;
    }

    /**
     * Each call builds a new component, so callers must keep the first result rather than call
     * again.
     */
    @Override
    public final Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
