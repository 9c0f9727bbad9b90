/*
 * String converter for Lens2 that asks nameResolver for a name first and uses fallback only when
 * that gives null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class NameResolverWithFallback implements StringConverter {
    public final StringConverter fallback;
    public final ExtensionCallback<Lens2, String> nameResolver;

    public NameResolverWithFallback(StringConverter fallback, ExtensionCallback<? super Lens2, String> nameResolver) {
        this.fallback = fallback;
        this.nameResolver = (ExtensionCallback<Lens2, String>) nameResolver;
    }

    @Override
    public String invoke(Lens2 o) {
        Lens2 lens = (Lens2) o;
        // The parameter is already a Lens2, so the cast changes nothing. The check rejects a null
        // lens before either resolver sees it.
        Intrinsics.checkNotNullParameter(lens, "lens");
        String name = nameResolver.invoke(lens);
        // Only null triggers the fallback; any non-null result from nameResolver is returned
        // unchanged.
        return name == null ? fallback.invoke(lens) : name;
    }
}
