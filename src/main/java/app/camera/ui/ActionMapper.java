/*
 * Maps one input value to a result through apply2, with the mapping chosen by kind, which each
 * constructor fixes together with the object it stores in target. A constructor therefore decides
 * both the branch taken and the type that apply2 casts target to, so the two must stay paired, or
 * the first call fails with a ClassCastException. Inputs are cast too, so callers must pass the
 * type the chosen branch expects.
 */
package app.camera.ui;
import app.lens2.IoFunction;
import app.lens2.BaseEffect;
import app.lens2.CacheBase2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.lenses.LensesComponent;

import app.lens2.AbstractHolder7;
import app.lens2.BadgeVisibilityTransformer;
import app.lens2.Observable;
import app.lens2.LensId;
import app.lens2.CameraStateHolder;
import app.lens2.MarkerType;
import app.lens2.EmptyState23;
import app.lens2.ReactiveStateSource;
import app.lens2.EmptyFrame;
import app.lens2.LensAction;
import app.lens2.EmptyBase5;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.support.RxUtilsKt;

public final class ActionMapper implements IoFunction {
    // Selects which of the bodies below this instance runs.
    public final int kind;
    /**
     * Set once by a constructor. Its runtime type is whatever that constructor takes, and apply2
     * reads it back with a cast.
     */
    public final Object target;

    @Override
    public Object apply2(Object o) {
        // Kinds 9 and 17 go through m_4 and kind 21 through r. The default branch here casts
        // target to LensOrigin, which of the constructors only the LensOrigin one stores.
        // Kinds 0, 2-4, 6-18, 20-26 and 28 (with m_4 and r) were moved with their lines to ActionMapperCases.java.
        switch (this.kind) {
            case 1: {
                BadgeVisibilityTransformer this$02 = (BadgeVisibilityTransformer) this.target;
                // o must be a Pair of an id and a Boolean flag. A null flag fails when it is
                // unboxed below.
                kotlin.Pair dstr_id_shouldcheckforlocked = (kotlin.Pair) o;
                // Casting null succeeds, so these checks are what reject a null target or input,
                // throwing with the given parameter name.
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(dstr_id_shouldcheckforlocked, "$dstr$id$shouldCheckForLocked");
                CacheBase2 id = (CacheBase2) dstr_id_shouldcheckforlocked.getFirst();
                // The flag is tested first, so the id's type only matters when checking for locked
                // lenses. With the flag off, or an id that is not a LensId, the result is
                // Observable.h0(Boolean.FALSE) instead of a MediaUtils lookup.
                return ((Boolean) dstr_id_shouldcheckforlocked.getSecond()).booleanValue() && id instanceof LensId
                        ? MediaUtils.isEnabled((MarkerType) this$02.target, (LensId) id)
                        : Observable.h0(Boolean.FALSE);
            }
            case 5: {
                LensesComponent.Repository.QueryCriteria queryCriteria = (LensesComponent.Repository.QueryCriteria) this.target;
                List lenses = (List) o;
                Intrinsics.checkNotNullParameter(queryCriteria, "$queryCriteria");
                Intrinsics.checkNotNullParameter(lenses, "internalLenses");
                LensesComponent.Repository.QueryCriteria.ById byId = (LensesComponent.Repository.QueryCriteria.ById) queryCriteria;
                List filterByIds = RxUtilsKt.filterByIds(lenses, SetsKt.setOf(null));
                // The cast requires filterByIds to return an ArrayList. No match gives NoneResult.
                // Otherwise only the first match is wrapped, so two matches still yield a
                // one-element Some.
                return ((ArrayList) filterByIds).isEmpty() ? LensesComponent.Repository.Result.NoneResult.INSTANCE
                        : new LensesComponent.Repository.Result.Some(Collections.singletonList((LensesComponent.LensData) CollectionsKt.first(filterByIds)));
            }
            case 19: {
                ReactiveStateSource this$017 = (ReactiveStateSource) this.target;
                EmptyBase5 action3 = (EmptyBase5) o;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Intrinsics.checkNotNullParameter(action3, "action");
                throw new NoWhenBranchMatchedException();
            }
            case 27: {
                LensAction action4 = (LensAction) this.target;
                AbstractHolder7 state = (AbstractHolder7) o;
                Intrinsics.checkNotNullParameter(action4, "$action");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only an EmptyFrame state is handled, and any other state ends in
                // NoWhenBranchMatchedException. The stored action is only null-checked.
                if (!(state instanceof EmptyFrame)) {
                    throw new NoWhenBranchMatchedException();
                }
                return EmptyState23.empty;
            }
            default: {
                // Reached by kind 29 and by any other kind without a case. Each call builds a new
                // CameraStateHolder from the stored source and the input.
                BaseEffect source = (BaseEffect) this.target;
                CacheBase2 it7 = (CacheBase2) o;
                Intrinsics.checkNotNullParameter(source, "$source");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new CameraStateHolder(source, it7);
            }
        }
    }

    public ActionMapper(LensesComponent.Repository.QueryCriteria queryCriteria) {
        kind = 5;
        this.target = queryCriteria;
    }

    public ActionMapper(LensAction stateAction) {
        kind = 27;
        this.target = stateAction;
    }

    /**
     * Kind 29 has no case of its own, so this instance runs the default branch.
     */
    public ActionMapper(BaseEffect lensOrigin) {
        kind = 29;
        this.target = lensOrigin;
    }

    public ActionMapper(ReactiveStateSource reactiveStateSource) {
        kind = 19;
        this.target = reactiveStateSource;
    }

    public ActionMapper(BadgeVisibilityTransformer badgeVisibilityTransformer) {
        kind = 1;
        this.target = badgeVisibilityTransformer;
    }
}
