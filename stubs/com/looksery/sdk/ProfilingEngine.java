package com.looksery.sdk;

/** Stand-in for the native lens engine's profiler (com.looksery.sdk is not served). */
public class ProfilingEngine {
    public enum Backend { PLog, Statistical, Systrace }
}
