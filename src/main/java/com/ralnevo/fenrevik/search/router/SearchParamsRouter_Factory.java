/*
 * Supplies SearchParamsRouter objects, which take no constructor arguments, through one shared
 * factory instance.
 */
package com.ralnevo.fenrevik.search.router;

import dagger.internal.Factory;

public final class SearchParamsRouter_Factory implements Factory<SearchParamsRouter> {
    @Override
    public SearchParamsRouter get() {
        // Each call builds a new router.
        return newInstance();
    }

    public static SearchParamsRouter_Factory create() {
        // The JVM initializes the holder class once, on first use, so every call returns the same
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static SearchParamsRouter newInstance() {
        return new SearchParamsRouter();
    }

    private static final class InstanceHolder {
        private static final SearchParamsRouter_Factory INSTANCE = new SearchParamsRouter_Factory();
    }
}
