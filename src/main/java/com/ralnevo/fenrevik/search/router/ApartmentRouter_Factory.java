/*
 * Supplies ApartmentRouter objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class ApartmentRouter_Factory implements Factory<ApartmentRouter> {
    @Override
    public ApartmentRouter get() {
        // Each call builds a new router.
        return newInstance();
    }

    public static ApartmentRouter_Factory create() {
        // The JVM initializes the holder class once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static ApartmentRouter newInstance() {
        return new ApartmentRouter();
    }

    private static final class InstanceHolder {
        private static final ApartmentRouter_Factory INSTANCE = new ApartmentRouter_Factory();
    }
}
