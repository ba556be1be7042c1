/*
 * Builds the service component in two calls. service stores the service and returns the builder
 * for chaining. build passes the stored service with Service.class to c_2.l and returns a new
 * MultiComponentMarker. Calling build before service passes null.
 */
package app.services;

import android.app.Service;

import app.di.MultiComponentMarker;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import X3.c_2;

/**
 * Builder of the (empty) service component. The int is R8's merge tag and is not used.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl(int kind) {
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        service.getClass(); // NullPointerException if null
        this.service = service;
        return this;
    }

    @Override
    public final ServiceComponent build() {
        c_2.l(service, Service.class);
        return new MultiComponentMarker();
    }
}
