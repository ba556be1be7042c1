/*
 * Listener that, once MainActivity has a context, fills its pendingWheelNavigation field from the
 * singleton component, at most once per activity instance.
 */
package app.di;

import app.navigation.PendingWheelNavigation;

import com.calrolia.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects MainActivity's fields once.
 */
public final class MainActivityInjector implements OnContextAvailableListener {

    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity instance = activity;

        if (instance.hasBeenInjected) {
            return;
        }
        // Set before the lookup, so a later onContextAvailable callback returns early even if this
        // one throws partway.
        instance.hasBeenInjected = true;

        // generatedComponent() must return an ActivityComponentImpl or the cast throws; the
        // provider is DoubleCheck-wrapped, so each injected activity gets the same object.
        ActivityInjectorEntryPoint entryPoint = (ActivityInjectorEntryPoint) instance.generatedComponent();
        ((MainActivity) UnsafeCasts.unsafeCast(instance)).pendingWheelNavigation =
                (PendingWheelNavigation) ((ActivityComponentImpl) entryPoint).singletonComponent.pendingWheelNavigationProvider.get();
    }
}
