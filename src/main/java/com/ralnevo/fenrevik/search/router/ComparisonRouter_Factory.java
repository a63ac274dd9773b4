/*
 * Supplies ComparisonRouter objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class ComparisonRouter_Factory implements Factory<ComparisonRouter> {
    @Override
    public ComparisonRouter get() {
        // Each call builds a new router.
        return newInstance();
    }

    public static ComparisonRouter_Factory create() {
        // The JVM initializes the holder class once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static ComparisonRouter newInstance() {
        return new ComparisonRouter();
    }

    private static final class InstanceHolder {
        private static final ComparisonRouter_Factory INSTANCE = new ComparisonRouter_Factory();
    }
}
