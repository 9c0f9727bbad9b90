/*
 * Unchecked error for a message that lacks required fields when the missing ones cannot be named.
 */
package com.belrorix.camerakit.internal;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
