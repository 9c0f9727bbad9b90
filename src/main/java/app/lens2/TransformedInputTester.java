package app.lens2;

// Missing from the first commit under its own name: TransformingFilter.singleResult maps the transformed
// input through "new CallbackAdapter(this)", but CallbackAdapter in this tree is another lambda (the
// retry stage of CachedSource). As in TransformingFilter.execute, the transformed input goes to the
// handler's testItem, whose answer is the result.
public final class TransformedInputTester implements IoFunction<FilterRequest, Boolean> {
    public final TransformingFilter filter;

    public TransformedInputTester(TransformingFilter filter) {
        this.filter = filter;
    }

    @Override
    public Boolean apply2(FilterRequest transformedInput) {
        ObservableBridge<FilterRequest, Boolean> predicate = filter.filterApplicator.testItem();
        return predicate.execute(transformedInput);
    }
}
