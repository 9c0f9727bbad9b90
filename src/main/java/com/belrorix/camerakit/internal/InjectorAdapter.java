package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.io.Closeable;
import java.util.List;

import app.lens2.Lens2;

/**
 * What one extension is handed in place of the injector itself: it passes lenses on until the
 * extension is unregistered (the registry closes it then).
 */
public final class InjectorAdapter implements LensRepositoryInjector, Closeable {
    public final LensRepositoryInjector injector;
    public volatile boolean closed;

    public InjectorAdapter(LensRepositoryInjector injector) {
        this.injector = injector;
    }

    @Override
    public void inject(List<Lens2> lenses) {
        if (!closed) {
            injector.inject(lenses);
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
