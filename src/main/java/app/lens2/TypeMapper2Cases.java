/*
 * Turns lens-related inputs into streams or values, one behaviour per kind. apply2 switches on
 * kind, and each case casts its input to the type it expects, throwing ClassCastException on
 * anything else. The other interface methods don't read kind. The two-argument test compares two
 * (supplier, flag) pairs.
 */
package app.lens2;

// Moved out of TypeMapper2.java (stays on build/excluded.txt): getFilters (FlaggedExtractor), accept
// (FrameFilter, FrameFilters), apply2's kinds 11 to 13, 15, 18, 20, 26, 27 and its
// default (23 went back with NoopAction written and PlaybackCommand read as AbstractHolder4; 24 with
// IgnoredOperator written and VisibilityUpdate read as BaseMapping), the
// predicate's kind 5 (4 went back with Ignored read as NoneOption; 5 and apply2's 9 too) and the two-pair test (ContentDiffCallback, still out), with
// their lines. Each needs a class or member found nowhere or still out (LensesComponent.b_2.f_2,
// LazyEventHolder, LensKey, LensItemView, VisibilityUpdate, FeatureConfig, KeyboardAction,
// y4_2, i5_2, Ignored, ServiceProvider2.getConfig().observe() ...). The original class header is kept below.
// Kind 20 (LENS_LOAD: the lens core's config stream through LensCoreFunction kind 2) went back.
// Kinds 11 (LazyEventHolder's lazy holder, lazyDelegate here) and 15 (FilterInfo's filterId read as selection) went back.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Objects;

// Each instance picks its behaviour by kind
public final class TypeMapper2 implements IoFunction, BinaryPredicate, ItemPredicate, FrameFilter, FilterSource {
    private final int kind;

    @Override
    public Extractor2[] getFilters() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new Extractor2[]{new FlaggedExtractor(0)};
    }

    @Override
    public boolean accept(int n, int n2, int n3, int n4, int n5) {
        FrameFilter filter = FrameFilters.DEFAULT;
        return false;
    }

    @Override
    public Object apply2(Object object) {
        switch (this.kind) {
            case 12: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                // The provider's config stream goes through three chained calls: the first is
                // given EventUnwrapper.INSTANCE, the second nothing, and the third a
                // LensCoreFunction built on the same provider in mode 1.
                return provider.getConfig().observe().A0(EventUnwrapper.INSTANCE).c0().x0(new LensCoreFunction(provider, 1));
            }
            case 13: {
                kotlin.Pair pair = (kotlin.Pair) object;
                Intrinsics.checkNotNullParameter(pair, "");
                Lens2 lens = (Lens2) pair.getFirst();
                // The second element is read through Number, so a boxed Integer or Long both work.
                // For example, Pair(lens, 1500) yields CarouselViewed(lens.key, lens.metadata.id,
                // 1500L).
                long longValue = ((Number) pair.getSecond()).longValue();
                LensKey key = lens.key;
                String id = lens.metadata.id;
                return new CarouselViewed(key, id, longValue);
            }
            case 18: {
                LensItemView view = (LensItemView) object;
                Intrinsics.checkNotNullParameter(view, "view");
                MultiFunction2 observable = new MultiFunction2(view);
                // Each call wraps the view in a new MultiFunction2 and a new SourceObservable2, so
                // calls share no state.
                return new SourceObservable2<>(observable);
            }
            case 26: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                // The UI bridge must be a RequestsController, or the cast throws. Its requests
                // stream is then given ProducerTypeFilter.INSTANCE.
                return ((RequestsController) provider.getUiBridge()).getRequests().z(ProducerTypeFilter.INSTANCE);
            }
            case 27: {
                BaseOptions4 options = (BaseOptions4) object;
                Intrinsics.checkNotNullParameter(options, "");
                FeatureConfig config;
                // The equality check comes before the instanceof test, so options equal to
                // EmptyCompletable.INSTANCE map to LensFeatureEmpty.DEFAULT even if they are also
                // a StateHolder. Options that are neither throw NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(options, EmptyCompletable.INSTANCE)) {
                    config = LensFeatureEmpty.DEFAULT;
                } else {
                    if (!(options instanceof StateHolder)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    config = ((StateHolder) options).getState();
                }
                return config;
            }
            default: {
                // Every kind without a case of its own lands here and must get an
                // AbstractLensBase. Only KeyboardRequestedEvent, NoneState and TextSelectionEvent
                // are accepted, and anything else throws NoWhenBranchMatchedException.
                AbstractLensBase lensEvent = (AbstractLensBase) object;
                Intrinsics.checkNotNullParameter(lensEvent, "");
                KeyboardAction keyboardAction;
                if (lensEvent instanceof KeyboardRequestedEvent) {
                    KeyboardRequestedEvent keyboardRequestedEvent = (KeyboardRequestedEvent) lensEvent;
                    String string = keyboardRequestedEvent.text;
                    int n = keyboardRequestedEvent.selectionStart;
                    int n2 = keyboardRequestedEvent.selectionEnd;
                    // The keyboard type is matched by ordinal, with 0 to 3 giving Text, Number,
                    // Phone and Url, so reordering that enum's constants changes the result. An
                    // ordinal above 3 throws.
                    int n3 = keyboardRequestedEvent.keyboardType.ordinal();
                    com.belrorix.camerakit.internal.y4_2 y4_;
                    if (n3 != 0) {
                        if (n3 != 1) {
                            if (n3 != 2) {
                                if (n3 != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                y4_ = com.belrorix.camerakit.internal.y4_2.Url;
                            } else {
                                y4_ = com.belrorix.camerakit.internal.y4_2.Phone;
                            }
                        } else {
                            y4_ = com.belrorix.camerakit.internal.y4_2.Number;
                        }
                    } else {
                        y4_ = com.belrorix.camerakit.internal.y4_2.Text;
                    }
                    // Return key types map by ordinal 0 to 5 to Done, Go, Next, Return, Search and
                    // Send. For example, ordinal 2 gives Next, and 6 or more throws.
                    int ordinal = keyboardRequestedEvent.returnKeyType.ordinal();
                    com.belrorix.camerakit.internal.i5_2 i5_;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        i5_ = com.belrorix.camerakit.internal.i5_2.Send;
                                    } else {
                                        i5_ = com.belrorix.camerakit.internal.i5_2.Search;
                                    }
                                } else {
                                    i5_ = com.belrorix.camerakit.internal.i5_2.Return;
                                }
                            } else {
                                i5_ = com.belrorix.camerakit.internal.i5_2.Next;
                            }
                        } else {
                            i5_ = com.belrorix.camerakit.internal.i5_2.Go;
                        }
                    } else {
                        i5_ = com.belrorix.camerakit.internal.i5_2.Done;
                    }
                    keyboardAction = new KeyboardShown(string, n, n2, y4_, i5_);
                } else if (lensEvent instanceof NoneState) {
                    // A NoneState maps to the single EmptyIterator.INSTANCE, and none of its
                    // fields are read.
                    keyboardAction = EmptyIterator.INSTANCE;
                } else {
                    if (!(lensEvent instanceof TextSelectionEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TextSelectionEvent textSelectionEvent = (TextSelectionEvent) lensEvent;
                    int n = textSelectionEvent.start;
                    int n4 = textSelectionEvent.end;
                    // Only the selection bounds are kept, so a selection from 3 to 7 gives
                    // TextSelected(3, 7).
                    keyboardAction = new TextSelected(n, n4);
                }
                return keyboardAction;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
        }
        return false;
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        // Each argument must be a kotlin.Pair of a ValueSupplier and a Boolean, and a null second
        // element fails on unboxing.
        kotlin.Pair oldPair = (kotlin.Pair) obj;
        kotlin.Pair newPair = (kotlin.Pair) obj2;
        Intrinsics.checkNotNullParameter(oldPair, "$dstr$old$oldIsSnappable");
        Intrinsics.checkNotNullParameter(newPair, "$dstr$new$newIsSnappable");
        ValueSupplier valueSupplier = (ValueSupplier) oldPair.getFirst();
        boolean booleanValue = ((Boolean) oldPair.getSecond()).booleanValue();
        ValueSupplier valueSupplier2 = (ValueSupplier) newPair.getFirst();
        boolean booleanValue2 = ((Boolean) newPair.getSecond()).booleanValue();
        // The result is true only when ContentDiffCallback reports the two suppliers' contents the
        // same and both flags match. For example, equal contents with flags true and false give
        // false. The content check runs first, and the flags are compared only when it passes.
        return ((Boolean) ContentDiffCallback.instance.areContentsTheSame(valueSupplier, valueSupplier2)).booleanValue()
                && booleanValue == booleanValue2;
    }
}
