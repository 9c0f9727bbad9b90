package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** The buffer supplier that BufferSubscriber is given: each call makes a new, empty list. */
public enum h6_2 implements Callable {
    INSTANCE;

    @Override
    public Object call() {
        return new ArrayList<>();
    }
}
