/*
 * Supplies ApartmentSearchRouter objects, which take no constructor arguments, through a single
 * shared factory instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class ApartmentSearchRouter_Factory implements Factory<ApartmentSearchRouter> {
    @Override
    public ApartmentSearchRouter get() {
        // Returns a new router on each call.
        return newInstance();
    }

    public static ApartmentSearchRouter_Factory create() {
        // The holder class is initialized lazily and only once, so every call returns the same
        // factory object.
        return InstanceHolder.INSTANCE;
    }

    public static ApartmentSearchRouter newInstance() {
        return new ApartmentSearchRouter();
    }

    private static final class InstanceHolder {
        private static final ApartmentSearchRouter_Factory INSTANCE = new ApartmentSearchRouter_Factory();
    }
}
