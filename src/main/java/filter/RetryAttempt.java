// Missing from the first commit; needed by com.belrorix.camerakit.internal.FilteringIterator,
// which iterates items and keeps those whose predicate result equals expectedResult.
package filter;

public final class RetryAttempt {
    public final Object items;
    public final boolean expectedResult;
    public final Object predicate;

    public RetryAttempt(Object items, boolean expectedResult, Object predicate) {
        this.items = items;
        this.expectedResult = expectedResult;
        this.predicate = predicate;
    }
}
