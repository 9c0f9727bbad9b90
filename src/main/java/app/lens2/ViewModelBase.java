package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the view models the lens presenters publish.
 */
public abstract class ViewModelBase {
    public ViewModelBase(DefaultConstructorMarker marker) {
    }
}
