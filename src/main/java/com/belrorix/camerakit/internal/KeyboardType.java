package com.belrorix.camerakit.internal;

/**
 * The keyboard that a lens asks for when it requests text input.
 */
public enum KeyboardType {
    Text("text"),
    Number("number"),
    Phone("phone"),
    Url("url");

    /** The name a lens gives this keyboard in its keyboard request (the lower-case name). */
    public final String value;

    KeyboardType(String value) {
        this.value = value;
    }

}
