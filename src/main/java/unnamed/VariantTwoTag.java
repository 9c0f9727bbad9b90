// Missing from the first commit; written for app.lens2.TimedAccumulator, which takes it only as a
// constructor-telling marker parameter (always passed null; TimedAccumulator(long, TimeUnit, Logger2, VariantTwoTag) picks variant 2).
package unnamed;

public interface VariantTwoTag {
}
