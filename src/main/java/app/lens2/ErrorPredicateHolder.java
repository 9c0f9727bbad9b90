/*
 * Holds a Throwable-to-Boolean callback, cast unchecked to that exact type so readers can use it
 * without wildcards.
 */
package app.lens2;

public final class ErrorPredicateHolder {

    public final ExtensionCallback<Throwable, Boolean> predicate;

    public ErrorPredicateHolder(ExtensionCallback<? super Throwable, Boolean> extensionCallback) {
        this.predicate = (ExtensionCallback<Throwable, Boolean>) extensionCallback;
    }
}
