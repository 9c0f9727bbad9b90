package com.belrorix.camerakit.internal;

import app.lens2.ExchangeAllocation;

/**
 * Missing from the first commit: app.lens2.CountingForwardingSource wraps the response body source
 * of this HTTP/2 codec and, when the body ends or fails, tells the codec's allocation v
 * (streamFinished: connection kept, this codec, the bytes read, the failure if any). Only that
 * part of the codec is written.
 */
public final class n6_2 {
    public final ExchangeAllocation v;

    public n6_2(ExchangeAllocation v) {
        this.v = v;
    }
}
