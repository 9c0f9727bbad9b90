package com.belrorix.camerakit.internal;

import app.lens2.Cancelable2;

/**
 * The subscription handed to a subscriber of a stream that has nothing to give: requests and
 * cancellation do nothing.
 */
public enum EmptySubscription implements Cancelable2 {
    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {
    }
}
