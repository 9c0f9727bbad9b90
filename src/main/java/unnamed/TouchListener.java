// Missing from the first commit; written for app.lens2.RemoveTask, which takes it only as a
// constructor-telling marker parameter (always passed null; e.g. RemoveTask(Logger2, LensMenu, TouchListener) picks kind 6).
package unnamed;

public interface TouchListener {
}
