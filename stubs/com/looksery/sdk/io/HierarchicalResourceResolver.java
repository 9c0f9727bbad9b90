package com.looksery.sdk.io;

/** Stand-in for the native lens engine's resource resolver chain element (com.looksery.sdk is not served). */
public interface HierarchicalResourceResolver {
}
