/*
 * Packs several small predicates and mapping functions into one class, choosing each behavior by
 * the kind number fixed at construction. The single-argument test checks an event's type or
 * content, apply2 maps an event to a fixed result, and the two-argument test decides whether two
 * states or selections refer to the same handler. Each branch casts its argument, so an argument
 * of the wrong type throws ClassCastException, and a null reaches Intrinsics.checkNotNull and
 * throws there. Kinds without their own case in a method fall to that method's default branch.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class DiffCallbackKind implements ItemPredicate, BinaryPredicate, IoFunction {
    public static final DiffCallbackKind KIND_0 = new DiffCallbackKind(0);
    public static final DiffCallbackKind KIND_1 = new DiffCallbackKind(1);
    public static final DiffCallbackKind KIND_2 = new DiffCallbackKind(2);
    public static final DiffCallbackKind KIND_3 = new DiffCallbackKind(3);
    public static final DiffCallbackKind KIND_4 = new DiffCallbackKind(4);
    public static final DiffCallbackKind KIND_5 = new DiffCallbackKind(5);
    public static final DiffCallbackKind KIND_6 = new DiffCallbackKind(6);
    public static final DiffCallbackKind KIND_7 = new DiffCallbackKind(7);
    public static final DiffCallbackKind KIND_8 = new DiffCallbackKind(8);
    public static final DiffCallbackKind KIND_9 = new DiffCallbackKind(9);
    public static final DiffCallbackKind KIND_10 = new DiffCallbackKind(10);

    /**
     * Any int is accepted; the constants cover 0 to 10, and kinds 5, 7 and 10 take only default
     * branches.
     */
    public final int kind;

    public DiffCallbackKind(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                AbstractOptions awaitable = (AbstractOptions) obj;
                Intrinsics.checkNotNull(awaitable, "");
                return awaitable instanceof NoOpScheduler;
            case 2:
                LensBaseState lensNavigationItem = (LensBaseState) obj;
                Intrinsics.checkNotNull(lensNavigationItem, "");
                return (lensNavigationItem instanceof NullLensHolder) || (lensNavigationItem instanceof NotStreamingState);
            // Every kind other than 0 and 2 lands here and is true only for a roll event with at
            // least one media item.
            default:
                CameraRollEvent options = (CameraRollEvent) obj;
                Intrinsics.checkNotNull(options, "");
                return !options.mediaItems.isEmpty();
        }
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 3:
                CameraEventBase cameraEvent = (CameraEventBase) obj;
                Intrinsics.checkNotNull(cameraEvent, "");
                return Boolean.valueOf(cameraEvent instanceof Organic);
            case 4:
                Intrinsics.checkNotNull((ActionTriggered) obj, "");
                return new OpenEntryPoint(CarouselConstants.CAROUSEL_CTA_ID);
            case 6:
                Intrinsics.checkNotNull((UnitValue) obj, "");
                return IdleState16.INSTANCE;
            // Kinds 8 and 9 were moved with their lines to DiffCallbackKindCases.java.
            case 8:
            case 9:
                throw new IllegalStateException("DiffCallbackKind kind " + this.kind);
            default:
                Intrinsics.checkNotNull((UnitValue) obj, "");
                return EmptyOption.INSTANCE;
        }
    }

    @Override
    public boolean test(Object oldValue, Object newValue) {
        switch (this.kind) {
            case 1:
                VisibleState3 oldState = (VisibleState3) oldValue;
                VisibleState3 newState = (VisibleState3) newValue;
                Intrinsics.checkNotNull(oldState, "old");
                Intrinsics.checkNotNull(newState, "new");
                // getOrNull yields null when the selected position lies outside the list, negative
                // positions included, so an empty list gives a null id; if both old and new
                // positions are out of range, both ids are null and areEqual returns true, so the
                // states count as the same.
                AbstractDescriptor oldChild = kotlin.collections.CollectionsKt.getOrNull(oldState.items, oldState.selectedItemPosition);
                CacheBase2 newId = null;
                CacheBase2 oldId = oldChild == null ? null : oldChild.getHandler();
                AbstractDescriptor newChild = kotlin.collections.CollectionsKt.getOrNull(newState.items, newState.selectedItemPosition);
                if (newChild != null) {
                    newId = newChild.getHandler();
                }
                return Intrinsics.areEqual(oldId, newId);
            default:
                kotlin.Pair pair = (kotlin.Pair) oldValue;
                kotlin.Pair pair2 = (kotlin.Pair) newValue;
                Intrinsics.checkNotNull(pair, "");
                Intrinsics.checkNotNull(pair2, "");
                // Only the first element of each pair is compared, by the handler of its item; the
                // second elements do not affect the result.
                return Intrinsics.areEqual(((ItemSelectedEvent) pair.getFirst()).item.getHandler(), ((ItemSelectedEvent) pair2.getFirst()).item.getHandler());
        }
    }
}
