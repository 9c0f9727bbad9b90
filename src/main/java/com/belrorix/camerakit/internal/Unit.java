/*
 * Holds one shared Unit instance that serves as a marker carrying no value.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.framework.annotations.test.KeepForTests;

@KeepForTests
public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
