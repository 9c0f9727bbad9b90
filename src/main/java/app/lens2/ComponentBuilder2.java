package app.lens2;

import android.view.ViewGroup;

/**
 * A builder whose public fields are set one by one and then turned into a HolidayLensViewModel by
 * get. The caller has to fill all ten fields first. get checks each one and hands them to the view
 * model's constructor.
 */
public final class ComponentBuilder2 extends LensCarouselBase {
    public Marker17 source;
    public EventMarker3 eventMarker;
    public Marker43 extra;
    public DurationConverter durationConverter;
    public ValueConsumer<UnitValue> consumer;
    public Marker11 marker;
    public Observable<ViewGroup> containerStream;
    public Observable<ViewInsets> insetsStream;
    public Boolean enabled;
    public Observable<Boolean> enabledStream;

    @Override
    public ViewStateProvider get() {
        // Each missing field fails here before anything is built, and the failure names the
        // field's class. containerStream, insetsStream and enabledStream all report Observable, so
        // that name alone does not show which stream was unset.
        FlowUtilsKt.requireNonNullWithName(this.marker, Marker11.class);
        FlowUtilsKt.requireNonNullWithName(this.containerStream, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.insetsStream, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.enabled, Boolean.class);
        FlowUtilsKt.requireNonNullWithName(this.enabledStream, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.source, Marker17.class);
        FlowUtilsKt.requireNonNullWithName(this.eventMarker, EventMarker3.class);
        FlowUtilsKt.requireNonNullWithName(this.extra, Marker43.class);
        FlowUtilsKt.requireNonNullWithName(this.durationConverter, DurationConverter.class);
        FlowUtilsKt.requireNonNullWithName(this.consumer, ValueConsumer.class);
        // The argument order differs from the check order above, so any change to the view model's
        // constructor must be matched here by position.
        return new HolidayLensViewModel(this.marker, this.containerStream, this.insetsStream, this.enabled, this.enabledStream, this.source, this.eventMarker, this.extra, this.durationConverter, this.consumer);
    }
}
