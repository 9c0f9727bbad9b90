package com.belrorix.camerakit.internal;

import com.snapcv.fastdnn.HexagonNNLoader;

import app.lens2.RenderableLambda;
import app.lens2.ValueSupplier4;

// Missing from the first commit; the initializer of LazyHolder's lazy value: makes the Hexagon NN loader that HexagonVersionResolver asks for the library version.
public final class z_2 extends RenderableLambda implements ValueSupplier4 {
    public static final z_2 v = new z_2();

    public z_2() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return new HexagonNNLoader();
    }
}
