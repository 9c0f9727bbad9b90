package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the providers. */
public abstract class ProviderBase {
    public ProviderBase(DefaultConstructorMarker marker) {
    }
}
