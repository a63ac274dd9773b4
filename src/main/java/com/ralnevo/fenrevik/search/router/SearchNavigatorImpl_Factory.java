/*
 * Supplies SearchNavigatorImpl objects, which take no constructor arguments, through one shared
 * factory instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class SearchNavigatorImpl_Factory implements Factory<SearchNavigatorImpl> {
    @Override
    public SearchNavigatorImpl get() {
        // Each call builds a new navigator.
        return newInstance();
    }

    public static SearchNavigatorImpl_Factory create() {
        // The JVM initializes the holder class once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static SearchNavigatorImpl newInstance() {
        return new SearchNavigatorImpl();
    }

    private static final class InstanceHolder {
        private static final SearchNavigatorImpl_Factory INSTANCE = new SearchNavigatorImpl_Factory();
    }
}
