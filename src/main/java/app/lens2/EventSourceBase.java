/*
 * Abstract ComponentHolder subclass that fixes its three type arguments.
 */
package app.lens2;

public abstract class EventSourceBase extends ComponentHolder<ViewModelBinding, Marker21, EventSourceBase> {
}
