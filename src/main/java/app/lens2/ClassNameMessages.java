/*
 * Fails the not-null check when lensCore is null, naming tag; otherwise returns prefix plus the
 * class's simple name, e.g. "Lens: " and String.class give "Lens: String".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ClassNameMessages {
    public static String formatSimpleName(LensCore lensCore, String tag, Class castClass, String prefix) {
        Intrinsics.checkNotNullParameter(lensCore, tag);
        return Intrinsics.stringPlus(prefix, castClass.getSimpleName());
    }
}
