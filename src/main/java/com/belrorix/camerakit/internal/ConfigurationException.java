/*
 * Unchecked exception that carries only a message string, with no cause.
 */
package com.belrorix.camerakit.internal;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String str) {
        super(str);
    }
}
