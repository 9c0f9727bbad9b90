package com.looksery.sdk;

/** Stand-in for the native lens engine's experiment parameters source (com.looksery.sdk is not served). */
public interface ExperimentProvider {
    String getExperimentParameter(String name, String defaultValue);
}
