/*
 * Serves Hilt as the builder of both view-scoped components: it keeps the view it is given and, on
 * build, returns a new MultiComponentMarker.
 */
package app.views;

import android.view.View;

import app.di.MultiComponentMarker;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import X3.c_2;

/**
 * Builder of the (empty) view and view-with-fragment components.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public final ViewComponentBuilderImpl view(View view) {
        view.getClass(); // NullPointerException if null
        this.view = view;
        return this;
    }

    @Override
    public final MultiComponentMarker build() {
        c_2.l(view, View.class);
        // The marker is built without the view, and each build call makes a new one.
        return new MultiComponentMarker();
    }
}
