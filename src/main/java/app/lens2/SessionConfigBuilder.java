/*
 * Collects the five inputs of a SessionConfig in mutable fields; get() passes each to
 * requireNonNullWithName with its type, then builds the config.
 */
package app.lens2;

public final class SessionConfigBuilder extends ViewHolder {
    public Boolean flag;
    public LensMarker4 lensMarker;
    public ValueSource<LensItem> itemSource;
    public ValueSource<Boolean> booleanSource;
    public Boolean option;

    @Override
    public Object get() {
        LensMarker4 lensMarker4 = this.lensMarker;
        // The checks follow field order: marker, item source, boolean source, option, flag. The
        // two ValueSource fields share one class argument, and so do the two Boolean fields.
        FlowUtilsKt.requireNonNullWithName(lensMarker4, LensMarker4.class);
        FlowUtilsKt.requireNonNullWithName(this.itemSource, ValueSource.class);
        FlowUtilsKt.requireNonNullWithName(this.booleanSource, ValueSource.class);
        FlowUtilsKt.requireNonNullWithName(this.option, Boolean.class);
        FlowUtilsKt.requireNonNullWithName(this.flag, Boolean.class);
        return new SessionConfig(lensMarker4, this.itemSource, this.booleanSource, this.option, this.flag);
    }
}
