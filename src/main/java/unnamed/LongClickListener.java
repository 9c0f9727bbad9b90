// Missing from the first commit; written for app.lens2.RemoveTask, which takes it only as a
// constructor-telling marker parameter (RemoveTask(ListenerSet, LensMenu, LongClickListener) picks kind 20).
package unnamed;

public interface LongClickListener {
}
