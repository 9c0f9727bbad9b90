/*
 * Interface that extends Pipeline without adding any members.
 */
package app.lens2;

public interface EventSink3 extends Pipeline {
}
