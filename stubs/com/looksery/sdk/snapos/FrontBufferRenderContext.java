package com.looksery.sdk.snapos;

/** Stand-in for the native lens engine's front buffer render context (com.looksery.sdk is not served). */
public class FrontBufferRenderContext {
    public final Object window;
    public volatile boolean released;

    public FrontBufferRenderContext(Object window) {
        this.window = window;
    }

    public void release() { released = true; }
}
