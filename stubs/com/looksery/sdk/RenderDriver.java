package com.looksery.sdk;

/** Stand-in for the native lens engine's render driver (com.looksery.sdk is not served). */
public class RenderDriver {
    public volatile boolean stopped;
    public volatile boolean released;

    public void stop() { stopped = true; }
    public void release() { released = true; }
}
