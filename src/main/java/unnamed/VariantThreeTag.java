// Missing from the first commit; written for app.lens2.TimedAccumulator, which takes it only as a
// constructor-telling marker parameter (always passed null; TimedAccumulator(long, TimeUnit, Logger2, VariantThreeTag) picks variant 3).
package unnamed;

public interface VariantThreeTag {
}
