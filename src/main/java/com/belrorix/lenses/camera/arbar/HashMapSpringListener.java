/*
 * Rebound spring listener whose callbacks are all SimpleSpringListener's unchanged empty ones.
 */
package com.belrorix.lenses.camera.arbar;

import com.facebook.rebound.SimpleSpringListener;

import java.util.HashMap;

public final class HashMapSpringListener extends SimpleSpringListener {
    public HashMapSpringListener() {
        new HashMap<>();
    }
}
