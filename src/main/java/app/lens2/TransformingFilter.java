package app.lens2;

import app.support.DnMessages;
import java.util.concurrent.TimeUnit;
import app.lens2.hp2;
import app.lens2.k42;

public final class TransformingFilter implements ObservableBridge {
    public final ListingHandler filterApplicator;
    public final Transformer5<FilterRequest, FilterRequest> transformer;

    @Override
    public Boolean blockingCall(Object o) {

        return (Boolean) CodecUtils.getBlocking(this, (FilterRequest) o);
    }

    @Override
    public Boolean execute(Object o) {
        FilterRequest input = (FilterRequest) o;
        k42.j(input, "input");

        k42.b("LOOK:", "");

        FilterRequest transformed = (FilterRequest) new ObservableSourceWrapper<>(input)
                .compose(transformer)
                .blockingGet();

        ObservableBridge<FilterRequest, Boolean> predicate = filterApplicator.testItem();

        k42.h(transformed, "transformedInput");

        Boolean test = (Boolean) predicate.execute(transformed);

        return test;
    }

    @Override
    public ItemSource singleResult(Object o) {
        FilterRequest input = (FilterRequest) o;
        k42.j(input, "input");

        ObservableSourceWrapper<FilterRequest> observableSourceWrapper = new ObservableSourceWrapper<>(input);

        ItemSource filtered = observableSourceWrapper
                .compose(transformer);

        return filtered
                .map(new CallbackAdapter(this));
    }

    @Override
    public hp2 stream(Object o) {
        return CodecUtils.singleToObservable(this, (FilterRequest) o);
    }

    public TransformingFilter(
            ListingHandler filterApplicator,
            Transformer5<FilterRequest, FilterRequest> transformer) {
        k42.j(filterApplicator, "filterApplicator");
        k42.j(transformer, "transformer");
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

        if (!k42.g(filterApplicator, other.filterApplicator)) {
            return false;
        }

        if (!k42.g(transformer, other.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = filterApplicator.hashCode();
        result = 31 * result + transformer.hashCode();
        return result;
    }

    @Override
    public hp2<SampleStatistics> ticker(long interval, TimeUnit unit) {
        CodecUtils.ignoreTimeout(this, unit);
        return (hp2<SampleStatistics>) (hp2) EmptyObservable3.EMPTY;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newBuilder(
                "ApplyFilterWithTransformer(filterApplicator=");

        StringBuilder sb2 = sb.append(filterApplicator);


        StringBuilder sb3 = sb2.append(", transformer=");

        StringBuilder sb4 = sb3.append(transformer);


        return sb4.append(')').toString();
    }

}
