/*
 * A two-kind IoFunction over a LensCore2, chosen by the int given to the constructor. Kind 0 turns
 * a pair of processor actions and a CameraSize into ScreenZones. Any other kind wraps the given
 * ScreenZones in a Loader, hands it to the owner's resultRelay.x0 and returns the result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ResultMapper12 implements IoFunction<Object, Object> {
    public final LensCore2 owner;
    public final int kind;

    @Override
    public final Object c(final Object p1) {
        switch (this.kind) {
            case 0:
                final LensCore2 core = this.owner;
                final kotlin.Pair iz = (kotlin.Pair) p1;
                // Both the owner and the pair must be non-null, or the check throws before any
                // mapping.
                Intrinsics.checkNotNullParameter(core, "");
                Intrinsics.checkNotNullParameter(iz, "$dstr$actions$properties");
                final Collection<ProcessorAction> actions = (Collection<ProcessorAction>) iz.getFirst();
                final CameraSize v = (CameraSize) iz.getSecond();
                ScreenZones screenZones3;
                if (actions.isEmpty()) {
                    // With no actions, the zones carry an empty set but still keep the camera
                    // attributes and size.
                    screenZones3 = new ScreenZones(kotlin.collections.EmptySet.INSTANCE, v.attributes, v.size);
                } else {
                    final Collection<ProcessorAction> collection = actions;
                    // The list is sized up front to the number of actions.
                    final ArrayList<BaseStyle> list = new ArrayList<BaseStyle>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
                    for (final ProcessorAction action : collection) {
                        final kotlin.jvm.functions.Function2<ProcessorAction, IntPair2, BaseStyle> z = core.actionMapper;
                        Intrinsics.checkNotNullExpressionValue(action, "");
                        final BaseStyle baseStyle = (BaseStyle) z.invoke(action, v.size);
                        list.add(baseStyle);
                    }
                    // Collecting into a set merges equal styles; for example, three actions
                    // mapping to two equal styles and one other give a set of two.
                    final Set<BaseStyle> set = kotlin.collections.CollectionsKt.toSet(list);
                    final ScreenZones screenZones = new ScreenZones(set, v.attributes, v.size);
                    screenZones3 = screenZones;
                }
                return screenZones3;
            default:
                final LensCore2 core2 = this.owner;
                final ScreenZones zones = (ScreenZones) p1;
                Intrinsics.checkNotNullParameter(core2, "");
                Intrinsics.checkNotNullParameter(zones, "processorResult");
                return core2.resultRelay.x0(new Loader(zones));
        }
    }

    public ResultMapper12(final LensCore2 owner, final int n) {
        this.kind = n;
        this.owner = owner;
    }
}
