/*
 * Checks a FilterRequest by first running it through a transformer and then testing the result
 * with the predicate from filterApplicator.testItem(). execute works synchronously and blocks
 * until the transformed request is available. singleResult returns the same pipeline as an
 * Observable, and blockingCall and stream delegate to CodecUtils helpers. equals, hashCode and
 * toString use both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import java.util.concurrent.TimeUnit;
import app.lens2.Observable;

public final class TransformingFilter implements ObservableBridge {
    public final ListingHandler filterApplicator;
    public final Transformer5<FilterRequest, FilterRequest> transformer;

    @Override
    public Boolean blockingCall(Object o) {

        return (Boolean) CodecUtils.getBlocking(this, (FilterRequest) o);
    }

    @Override
    public Boolean execute(Object o) {
        // Input that is not a FilterRequest fails the cast with ClassCastException, and null fails
        // checkNotNullParameter.
        FilterRequest input = (FilterRequest) o;
        Intrinsics.checkNotNullParameter(input, "input");

        Intrinsics.stringPlus("LOOK:", "");

        // blockingGet makes the calling thread wait until the transformer emits.
        FilterRequest transformed = (FilterRequest) new ObservableSourceWrapper<FilterRequest>(input)
                .compose(transformer)
                .blockingGet();

        // A new predicate is fetched from filterApplicator on each execute call, after the
        // transform has finished.
        ObservableBridge<FilterRequest, Boolean> predicate = filterApplicator.testItem();

        Intrinsics.checkNotNullExpressionValue(transformed, "transformedInput");

        Boolean test = (Boolean) predicate.execute(transformed);

        return test;
    }

    @Override
    public Observable singleResult(Object o) {
        FilterRequest input = (FilterRequest) o;
        Intrinsics.checkNotNullParameter(input, "input");

        ObservableSourceWrapper<FilterRequest> observableSourceWrapper = new ObservableSourceWrapper<>(input);

        Observable filtered = observableSourceWrapper
                .compose(transformer);

        return filtered
                .map(new TransformedInputTester(this));
    }

    @Override
    public Observable stream(Object o) {
        return CodecUtils.singleToObservable(this, (FilterRequest) o);
    }

    public TransformingFilter(
            ListingHandler filterApplicator,
            Transformer5<FilterRequest, FilterRequest> transformer) {
        Intrinsics.checkNotNullParameter(filterApplicator, "filterApplicator");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TransformingFilter)) {
            return false;
        }

        TransformingFilter other = (TransformingFilter) o;

        if (!Intrinsics.areEqual(filterApplicator, other.filterApplicator)) {
            return false;
        }

        if (!Intrinsics.areEqual(transformer, other.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = filterApplicator.hashCode();
        // The same two fields that equals compares are combined with multiplier 31; field hashes 2
        // and 5 give 67.
        result = 31 * result + transformer.hashCode();
        return result;
    }

    @Override
    public Observable<SampleStatistics> ticker(long interval, TimeUnit unit) {
        // interval is never used, and the result is the shared empty observable cast to the
        // requested element type.
        CodecUtils.ignoreTimeout(this, unit);
        return (Observable<SampleStatistics>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public String toString() {
        // Produces text such as ApplyFilterWithTransformer(filterApplicator=A, transformer=B) from
        // each field's toString.
        StringBuilder sb = DnMessages.newBuilder(
                "ApplyFilterWithTransformer(filterApplicator=");

        StringBuilder sb2 = sb.append(filterApplicator);


        StringBuilder sb3 = sb2.append(", transformer=");

        StringBuilder sb4 = sb3.append(transformer);


        return sb4.append(')').toString();
    }

}
