// Missing from the first commit; written for app.lens2.TimedBufferFunction, which takes it only as a
// constructor-telling marker parameter (always passed null; e.g. TimedBufferFunction(long, TimeUnit, Logger2, TapListener) picks kind 7).
package unnamed;

public interface TapListener {
}
