package com.belrorix.camerakit.internal;

/** Marks the start of a cause chain; its message introduces the causes that follow. */
public final class CauseChainException extends RuntimeException {
    @Override
    public String getMessage() {
        // Always returns this fixed text, whatever message the instance was built with.
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
