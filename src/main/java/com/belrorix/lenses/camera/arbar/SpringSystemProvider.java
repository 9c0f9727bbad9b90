/*
 * Zero-argument supplier, shared through INSTANCE, whose getValue2 creates a new rebound
 * SpringSystem on every call, so each call yields a separate system.
 */
package com.belrorix.lenses.camera.arbar;

import com.facebook.rebound.SpringSystem;

import kotlin.jvm.internal.Lambda;
import app.lens2.ValueSupplier4;

public final class SpringSystemProvider extends Lambda<SpringSystem> implements ValueSupplier4<SpringSystem> {
    public static final SpringSystemProvider INSTANCE = new SpringSystemProvider();

    public SpringSystemProvider() {
        super(0);
    }

    @Override
    public final SpringSystem getValue2() {
        return SpringSystem.create();
    }
}
