/*
 * Singleton consumer that casts its argument to Cancelable2 and calls request(Long.MAX_VALUE); an
 * argument of another type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import app.lens2.Cancelable2;
import app.lens2.ValueConsumer;

public enum UnboundedRequester implements ValueConsumer {
    INSTANCE;

    @Override
    public void accept(Object obj) {
        ((Cancelable2) obj).request(Long.MAX_VALUE);
    }
}
