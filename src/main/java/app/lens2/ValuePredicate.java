/*
 * FlowSubscriber that can also test values of its element type.
 */
package app.lens2;

public interface ValuePredicate<T> extends FlowSubscriber<T> {
    boolean test(T t);
}
