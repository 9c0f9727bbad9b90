package app.lens2;

import java.util.List;

/**
 * The payloads of one lens that has several; SegmentMapper spreads them over the priority
 * segment in list order. SinglePayload is the one-payload case.
 */
public final class MultiPayload {
    public final List<Transformer6> payloads;

    public MultiPayload(List<Transformer6> payloads) {
        this.payloads = payloads;
    }
}
