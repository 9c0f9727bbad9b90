package com.belrorix.camerakit.internal;

import app.lens2.ValueSupplier3;

/** The SDK's app info; {@link #c} supplies it once the session has set it. */
public final class l6_2 {
    public static volatile ValueSupplier3<l6_2> c;
}
