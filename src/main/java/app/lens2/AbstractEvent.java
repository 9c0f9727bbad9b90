// Missing from the first commit; BaseEvent extends it (no member of it is called anywhere).
package app.lens2;

public abstract class AbstractEvent {
}
