/*
 * Holds a LensRepository as a LensUriDataHandler.Container. The constructor rejects a null
 * repository through a Kotlin parameter check and does not keep the extension callback set.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensUriDataHandler;

import java.util.Set;

import app.lens2.ActionHandler3;
import app.lens2.ExtensionCallback;
import app.lens2.LensRepository;
import app.lens2.ServiceProvider2;

public final class LensRepositoryContainer implements LensUriDataHandler.Container {

    public final LensRepository lensRepository;

    public LensRepositoryContainer(LensRepository lensRepository, Set<ExtensionCallback<ServiceProvider2, ActionHandler3>> set) {
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        this.lensRepository = lensRepository;
    }

}
