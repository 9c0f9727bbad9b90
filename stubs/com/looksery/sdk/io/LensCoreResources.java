package com.looksery.sdk.io;

/** Stand-in for the native lens engine's resource resolver registry (com.looksery.sdk is not served). */
public final class LensCoreResources {
    public enum Chaining { HEAD, TAIL }

    private LensCoreResources() {
    }

    /** Returns the resolver that handles the scheme, [resolver] chained at the given end. */
    public static HierarchicalResourceResolver chainResolverForScheme(String scheme, HierarchicalResourceResolver resolver, Chaining chaining) {
        return resolver;
    }
}
