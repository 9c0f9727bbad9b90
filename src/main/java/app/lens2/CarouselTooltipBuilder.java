/*
 * Builds a TextInputComponentHolder from two public fields that callers must set first; get
 * null-checks both and then passes them to the holder.
 */
package app.lens2;

public final class CarouselTooltipBuilder extends TextInputBuilderBase {
    public Marker42 marker;
    public Observable<ResponseCallback> responses;

    @Override
    public TextInputComponentHolder get() {
        FlowUtilsKt.requireNonNullWithName(this.marker, Marker42.class);
        FlowUtilsKt.requireNonNullWithName(this.responses, EventStream.class);
        return new TextInputComponentHolder(this.marker, this.responses);
    }
}
