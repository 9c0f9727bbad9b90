package com.belrorix.camerakit.internal;

/**
 * The return key that a lens asks for when it requests text input.
 */
public enum ReturnKeyType {
    Done("done"),
    Go("go"),
    Next("next"),
    Return("return"),
    Search("search"),
    Send("send");

    /** The name a lens gives this return key in its keyboard request (the lower-case name). */
    public final String value;

    ReturnKeyType(String value) {
        this.value = value;
    }
}
