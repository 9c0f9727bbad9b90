/*
 * Each instance carries a fixed kind, and that kind picks the branch run by combine, apply2 and
 * test. Combine folds turn-on and turn-off events into a set of the states that are turned on with
 * touch support. Apply2 maps a state owner, style event, activation state, response or session to
 * a value, a view-state source, a result or a style. Test accepts only MatchingStateEvent. A kind
 * that a method does not handle throws IllegalStateException naming the kind.
 */
package app.lens2;

// Moved out of MultiFunction3.java (stays on build/excluded.txt): combine's kind 0, apply2's kinds 3, 4, 8,
// 9 and 11 (13 and 18 moved back; 15 moved back), and test's default case. Each needs a name found nowhere (TurnStateEvent, SetUtils,
// StateOwner, StyleEvent, DeactivatedEvent, SingleValueSource2, ActivatedResponse,
// StatusInput, StateEvent, LensStyles.shownStyle, the cta.expanded package ...).
// The original class header and the imports of the file are kept below as they were.
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.lenses.camera.cta.expanded.DefaultExpandedCtaView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiFunction3 implements Combiner, IoFunction, BinaryPredicate,
        ItemPredicate {

    /**
     * Set once per instance, and read on every call to choose the branch, so one object acts as a
     * single fixed function.
     */
    public final int kind;

    @Override
    public Object combine(Object p1, Object p2) {
        switch (this.kind) {
            // Example: the set {A(id 1)} with a touch-supported TurnedOnState B gives {A, B}, and
            // a later TurnedOffState with id 1 gives {B}. An on event without touch support, or
            // any other event type, returns the set unchanged.
            case 0: {
                Set p = (Set) p1;
                TurnStateEvent event = (TurnStateEvent) p2;
                Intrinsics.checkNotNullParameter(p, "touchSupportedTurnOn");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event instanceof TurnedOnState && ((TurnedOnState) event).filterInfo.touchSupported) {
                    p = SetUtils.plus(p, event);
                } else if (event instanceof TurnedOffState) {
                    ArrayList list = new ArrayList();
                    Iterator iterator = p.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        // Every element is cast to TurnedOnState, so the set must hold only on
                        // states. Intrinsics.areEqual compares ids with equals and also accepts
                        // null ids.
                        if (!Intrinsics.areEqual(((TurnedOnState) obj).id, ((TurnedOffState) event).id))
                            list.add(obj);
                    }
                    // The kept elements are rebuilt into a set, so every on state with a matching
                    // id is removed.
                    p = CollectionsKt.toSet(list);
                }
                return p;
            }
        }
        throw new IllegalStateException("MultiFunction3 kind " + this.kind);
    }

    @Override
    public Object apply2(Object p0) {
        boolean hidden = false;
        int kind = this.kind;
        switch(kind) {
            case 3: {
                StateOwner owner = (StateOwner) p0;
                Intrinsics.checkNotNullParameter(owner, "");
                return owner.state().value();
            }
            case 8: {
                Intrinsics.checkNotNullParameter((StyleEvent) p0, "");
                // The event is only null-checked, so every style event gives the same default
                // style.
                return LensStyles.defaultStyle;
            }
            case 4: {
                BaseHolder state = (BaseHolder) p0;
                Intrinsics.checkNotNullParameter(state, "result");
                TransformBase transform;
                // An ActivatedEvent becomes a visible state: its title, its description as the
                // subtitle, its action as the primary action, and the default insets. A
                // DeactivatedEvent becomes a hidden state. Any other state leaves the transform
                // null, and that yields the empty source.
                if (state instanceof ActivatedEvent) {
                    ActivatedEvent activatedEvent = (ActivatedEvent) state;
                    String primaryAction = activatedEvent.action;
                    String title = activatedEvent.title;
                    String subtitle = activatedEvent.description;
                    transform = new VisibleState2(title, subtitle, primaryAction, ViewInsets.DEFAULT);
                } else if (state instanceof DeactivatedEvent) {
                    transform = new HiddenState(true);
                } else {
                    transform = null;
                }
                if (transform != null) {
                    return new SingleValueSource2<>(transform);
                }
                return EmptyValueSource.INSTANCE;
            }
            case 9: {
                BaseHolder3 resp = (BaseHolder3) p0;
                Intrinsics.checkNotNullParameter(resp, "result");
                // Only ActivatedResponse and EmptyResponse are handled. Any other subtype throws
                // NoWhenBranchMatchedException instead of returning a value.
                if (resp instanceof ActivatedResponse) {
                    return new ActivatedResult(resp, false);
                } else {
                    if (resp instanceof EmptyResponse) {
                        return EmptyStubSingleton.INSTANCE;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            case 11: {
                AbstractSessionBase result = (AbstractSessionBase) p0;
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a ShownState5 session gets the shown style, and every other session gets
                // the not-shown style.
                if (result instanceof ShownState5)
                    return LensStyles.shownStyle;
                else
                    return LensStyles.notShownStyle;
            }
        }
        throw new IllegalStateException("MultiFunction3 kind " + this.kind);
    }

    @Override
    public boolean test(Object p0) {
        switch (this.kind) {
            // Every kind takes this branch, so test gives the same answer whatever the kind is.
            default: {
                StateEvent event = (StateEvent) p0;
                Intrinsics.checkNotNullParameter(event, "");
                return event instanceof MatchingStateEvent;
            }
        }
        throw new IllegalStateException("MultiFunction3 kind " + this.kind);
    }
}
