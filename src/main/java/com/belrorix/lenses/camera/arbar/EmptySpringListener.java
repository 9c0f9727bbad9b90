/*
 * Rebound spring listener that keeps every empty callback of SimpleSpringListener.
 */
package com.belrorix.lenses.camera.arbar;

import com.facebook.rebound.SimpleSpringListener;

public final class EmptySpringListener extends SimpleSpringListener {
}
