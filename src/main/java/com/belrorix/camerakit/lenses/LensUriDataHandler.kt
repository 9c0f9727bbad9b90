package com.belrorix.camerakit.lenses

/**
 * A handler of the URI data requests that lenses make. Handlers reach the lens core through the
 * extension point [Container].
 */
interface LensUriDataHandler {

    /**
     * The extension point for URI data handlers: an extension registered under this interface's
     * name is handed one of these.
     */
    interface Container
}
