/*
 * Supplies FavouritesRouter objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class FavouritesRouter_Factory implements Factory<FavouritesRouter> {
    @Override
    public FavouritesRouter get() {
        // Each call builds a new router.
        return newInstance();
    }

    public static FavouritesRouter_Factory create() {
        // The JVM initializes the holder class once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static FavouritesRouter newInstance() {
        return new FavouritesRouter();
    }

    private static final class InstanceHolder {
        private static final FavouritesRouter_Factory INSTANCE = new FavouritesRouter_Factory();
    }
}
