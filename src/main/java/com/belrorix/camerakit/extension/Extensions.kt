package com.belrorix.camerakit.extension

import com.belrorix.camerakit.internal.CameraLogger

/**
 * Logs an extend call that failed because an extension's classes are missing or incompatible; the
 * caller goes on without the extension.
 */
fun logExtendFailureIfNeeded(error: Throwable) {
    CameraLogger.INSTANCE.warn("Extension", "Failed to extend, continuing without the extension", error)
}
