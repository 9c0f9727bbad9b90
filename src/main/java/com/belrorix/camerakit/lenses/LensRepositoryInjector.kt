package com.belrorix.camerakit.lenses

import app.lens2.Lens2

/**
 * The extension point of an injected lens group: an extension registered under this interface's
 * name is handed one of these and puts its own lenses into the group through it.
 */
interface LensRepositoryInjector {

    /** Sets the lenses the group lists, in place of those injected before. */
    fun inject(lenses: List<Lens2>)
}
