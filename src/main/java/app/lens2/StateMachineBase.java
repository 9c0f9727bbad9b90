/*
 * Abstract class with no members that fixes ComponentHolder's three type arguments, with itself as
 * the third.
 */
package app.lens2;

public abstract class StateMachineBase extends ComponentHolder<LazyViewModelHost, TransferMarker, StateMachineBase> {
}
