package com.belrorix.camerakit.internal;

/**
 * The return key that a lens asks for when it requests text input.
 */
public enum ReturnKeyType {
    Done,
    Go,
    Next,
    Return,
    Search,
    Send
}
