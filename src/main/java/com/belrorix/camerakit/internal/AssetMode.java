// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose lens core builder
// gives the core its asset mode (RenderSession's nineteenth argument, there typed u5_2, also found
// nowhere).
package com.belrorix.camerakit.internal;

/** Where the lens core takes lens assets from. */
public enum AssetMode {
    /** Assets are fetched from their remote location. */
    USE_REMOTE_ASSETS
}
