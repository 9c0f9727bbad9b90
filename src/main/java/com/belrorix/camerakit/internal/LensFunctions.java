package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensRepositoryInjector;

/**
 * The transformer an injected lens group is extended with: each extension gets the injector
 * through its own InjectorAdapter.
 */
public final class LensFunctions implements Extension.Transformer<LensRepositoryInjector> {
    public static final LensFunctions DEFAULT_PASS_THROUGH = new LensFunctions();

    @Override
    public LensRepositoryInjector invoke(LensRepositoryInjector value, Extension<LensRepositoryInjector> extension) {
        return LensGroupResolver.wrapInjector(value, extension);
    }
}
