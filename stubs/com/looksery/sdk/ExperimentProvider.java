package com.looksery.sdk;

/** Stand-in for the native lens engine's ExperimentProvider (com.looksery.sdk is not served). */
public interface ExperimentProvider {
}
