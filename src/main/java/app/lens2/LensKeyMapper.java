/*
 * Singleton converter that builds a lens key as id:groupId; for example, id a1 with group g2
 * yields a1:g2.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensKeyMapper implements StringConverter {
    public static final LensKeyMapper INSTANCE = new LensKeyMapper();

    @Override
    public String invoke(Lens2 obj) {
        Lens2 lens = (Lens2) obj;
        Intrinsics.checkNotNullParameter(lens, "lens");
        return lens.id + ":" + lens.groupId;
    }
}
