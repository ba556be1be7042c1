/*
 * Creates WidgetRefreshCoordinator objects for Dagger. Each get call reads a Context from the
 * stored provider and passes it to newInstance, which calls the constructor. Every call therefore
 * builds a new coordinator.
 */
package com.calrolia.widget;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WidgetRefreshCoordinator_Factory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public WidgetRefreshCoordinator get() {
        return newInstance(this.contextProvider.get());
    }

    public WidgetRefreshCoordinator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * These static helpers let callers build the factory from a provider, or build a coordinator
     * straight from a Context.
     */
    public static WidgetRefreshCoordinator_Factory create(Provider<Context> contextProvider) {
        return new WidgetRefreshCoordinator_Factory(contextProvider);
    }

    public static WidgetRefreshCoordinator newInstance(Context context) {
        return new WidgetRefreshCoordinator(context);
    }
}
