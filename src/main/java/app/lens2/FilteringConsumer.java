/*
 * Forwards one fixed value to a candidate's accept2, but only when the candidate is of the type
 * that kind picks; any other candidate is ignored. kind is set at construction and is read only in
 * accept.
 */
package app.lens2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FilteringConsumer<T> implements ValueConsumer {

    // Chooses the type test in accept. Values 0 to 9 have their own branches, and any other value
    // uses the default.
    public final int kind;
    // Passed unchanged to each candidate that matches.
    public final Object value;

    public FilteringConsumer(Object value, int kind) {
        this.kind = kind;
        // Every branch stores value the same way, so kind has no effect here.
        switch (kind) {
            default:
                this.value = value;
                break;
            case 1:
                this.value = value;
                break;
            case 2:
                this.value = value;
                break;
            case 3:
                this.value = value;
                break;
            case 4:
                this.value = value;
                break;
            case 5:
                this.value = value;
                break;
            case 6:
                this.value = value;
                break;
            case 7:
                this.value = value;
                break;
            case 8:
                this.value = value;
                break;
            case 9:
                this.value = value;
                break;
            case 10:
                this.value = value;
                break;
        }
    }

    @Override
    public final void accept(Object candidate) {
        // For example, kind 1 forwards only to a LensSource5, and kinds 6 to 9 all test for
        // StatusListener. Kind 10, a negative kind, or any value above 10 tests for EventSource2.
        switch (kind) {
            default:
                if (candidate instanceof EventSource2) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 0:
                if (candidate instanceof ActionSource) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 1:
                if (candidate instanceof LensSource5) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 2:
                if (candidate instanceof MediaSource3) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 3:
                if (candidate instanceof FrameSource4) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 4:
                if (candidate instanceof LensStateObserver) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 5:
                // Kind 5 drops every candidate and forwards nothing.
                break;
            case 6:
                if (candidate instanceof StatusListener) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 7:
                if (candidate instanceof StatusListener) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 8:
                if (candidate instanceof StatusListener) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
            case 9:
                if (candidate instanceof StatusListener) {
                    ((ValueSink) candidate).accept2(this.value);
                }
                break;
        }
    }
}
