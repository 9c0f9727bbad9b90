package app.lens2;

// Missing from the first commit; LoopingTimeline needs it: the unshuffled order of `length` loops.
public final class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }
}
