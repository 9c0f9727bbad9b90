/*
 * Stores each accepted value, cast to Integer, into target.value. Both $t branches do the same
 * thing, so the tag does not change behaviour.
 */
package app.lens2;

public final class IntegerConsumer implements ValueConsumer {
    public final int $t;
    public final ValueCell target;

    public IntegerConsumer(ValueCell valueCell, int i) {
        this.$t = i;
        this.target = valueCell;
    }

    @Override // app.lens2.ValueConsumer
    public final void accept(Object obj) {
        switch (this.$t) {
            case 0:
                // A non-Integer argument throws ClassCastException, while null is stored as null.
                this.target.value = (Integer) obj;
                return;
            default:
                this.target.value = (Integer) obj;
                return;
        }
    }
}
